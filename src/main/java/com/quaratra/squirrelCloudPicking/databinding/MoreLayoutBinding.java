/*
 * Binds the more_layout layout. inflate builds the tree and passes the root to bind. bind checks
 * btn_more, tv_more_home, tv_more_search and tv_more_share in that order and stops at the first
 * absent one. The root LinearLayout is exposed both through getRoot and as llRoot, so the binding
 * holds five views but performs four lookups.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class MoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  /**
   * Not looked up: bind assigns the root to it, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMoreHome;

  @NonNull
  public final TextView tvMoreSearch;

  @NonNull
  public final TextView tvMoreShare;

  private MoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull LinearLayout llRoot, @NonNull TextView tvMoreHome, @NonNull TextView tvMoreSearch,
      @NonNull TextView tvMoreShare) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.llRoot = llRoot;
    this.tvMoreHome = tvMoreHome;
    this.tvMoreSearch = tvMoreSearch;
    this.tvMoreShare = tvMoreShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false keeps the returned view the layout root for bind,
    // and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last attempted lookup, so the message below names the first missing view. For
    // example, without tv_more_search, btnMore and tvMoreHome are found and tvMoreShare is never
    // sought.
    missingId: {
      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // Taken from the root between the btn_more and tv_more_home lookups, so a root that is not a
      // LinearLayout throws ClassCastException before tv_more_home is sought.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_more_home;
      TextView tvMoreHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHome == null) {
        break missingId;
      }

      id = R.id.tv_more_search;
      TextView tvMoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSearch == null) {
        break missingId;
      }

      id = R.id.tv_more_share;
      TextView tvMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast again for the rootView field,
      // giving it the same object as llRoot.
      return new MoreLayoutBinding((LinearLayout) rootView, btnMore, llRoot, tvMoreHome,
          tvMoreSearch, tvMoreShare);
    }
    // getResourceName turns the failed int id into the "package:id/name" form that is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
