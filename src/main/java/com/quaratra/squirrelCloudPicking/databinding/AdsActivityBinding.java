/*
 * Inflates or binds the ads_activity layout, a FrameLayout root with a TextView, an ImageView and
 * a LinearLayout that must all be present. The inflate overloads build the tree and pass it to
 * bind, which looks the three ids up in turn and throws on the first one missing.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class AdsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adClose;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout layoutSkip;

  private AdsActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView adClose,
      @NonNull ImageView adImage, @NonNull LinearLayout layoutSkip) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adImage = adImage;
    this.layoutSkip = layoutSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, if given, only provides layout params; it receives the root on the
    // next lines when attachToParent is true.
    View root = inflater.inflate(R.layout.ads_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches beneath rootView by id; a null result breaks out with id naming the
    // view that was not found.
    missingId: {
      id = R.id.ad_close;
      TextView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.layout_skip;
      LinearLayout layoutSkip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new AdsActivityBinding((FrameLayout) rootView, adClose, adImage, layoutSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
