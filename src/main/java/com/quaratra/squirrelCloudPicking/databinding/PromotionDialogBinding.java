/*
 * Wraps the promotion_dialog layout: a RelativeLayout root with two images, a countdown text and a
 * LinearLayout, exposed as typed fields. Either inflate overload inflates the layout and then
 * calls bind. bind looks up the four children in order and builds the instance only when all are
 * present; otherwise it throws, naming the first absent id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class PromotionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView belowClose;

  /**
   * 倒计时
   */
  @NonNull
  public final TextView closeTime;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView tvImg;

  /**
   * Only bind calls this, so every field is set to a view found under the root.
   */
  private PromotionDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView belowClose,
      @NonNull TextView closeTime, @NonNull LinearLayout ll, @NonNull ImageView tvImg) {
    this.rootView = rootView;
    this.belowClose = belowClose;
    this.closeTime = closeTime;
    this.ll = ll;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout params, and attaching happens in the next
    // step. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failing lookup jumps past the constructor call to the throw. For example, if close_time is
    // absent, id still equals R.id.close_time and the message names it, while ll and tv_img are
    // never searched.
    missingId: {
      id = R.id.below_close;
      ImageView belowClose = ViewBindings.findChildViewById(rootView, id);
      if (belowClose == null) {
        break missingId;
      }

      id = R.id.close_time;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_img;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PromotionDialogBinding((RelativeLayout) rootView, belowClose, closeTime, ll,
          tvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
