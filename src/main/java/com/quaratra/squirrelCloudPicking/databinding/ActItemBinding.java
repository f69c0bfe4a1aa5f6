/*
 * Wraps the layout for one activity list item, giving typed access to a title, a time label, a
 * "more" label and an auto-scrolling list. inflate builds the layout and hands its root to bind,
 * which finds each child by ID and throws with the resource name of the first one missing. The
 * ivAct field is not looked up: it is the root view itself, so it and getRoot return the same
 * object.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.home.view.AutoPollRecyclerView;

public final class ActItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actTittle;

  @NonNull
  public final LinearLayout ivAct;

  @NonNull
  public final AutoPollRecyclerView rvAct;

  @NonNull
  public final TextView tvMoreAct;

  @NonNull
  public final TextView tvTimeAct;

  private ActItemBinding(@NonNull LinearLayout rootView, @NonNull TextView actTittle,
      @NonNull LinearLayout ivAct, @NonNull AutoPollRecyclerView rvAct,
      @NonNull TextView tvMoreAct, @NonNull TextView tvTimeAct) {
    this.rootView = rootView;
    this.actTittle = actTittle;
    this.ivAct = ivAct;
    this.rvAct = rvAct;
    this.tvMoreAct = tvMoreAct;
    this.tvTimeAct = tvTimeAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // so the flag is honoured explicitly.
    View root = inflater.inflate(R.layout.act_item, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.act_tittle;
      TextView actTittle = ViewBindings.findChildViewById(rootView, id);
      if (actTittle == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so this step cannot fail; it still requires
      // the root element to be a LinearLayout.
      LinearLayout ivAct = (LinearLayout) rootView;

      id = R.id.rv_act;
      AutoPollRecyclerView rvAct = ViewBindings.findChildViewById(rootView, id);
      if (rvAct == null) {
        break missingId;
      }

      id = R.id.tv_more_act;
      TextView tvMoreAct = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAct == null) {
        break missingId;
      }

      id = R.id.tv_time_act;
      TextView tvTimeAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAct == null) {
        break missingId;
      }

      // Reaching here means all three looked-up children were found; rootView is passed twice,
      // once as the root and once as ivAct.
      return new ActItemBinding((LinearLayout) rootView, actTittle, ivAct, rvAct, tvMoreAct,
          tvTimeAct);
    }
    // id is the ID of the child that caused the break, since each lookup sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
