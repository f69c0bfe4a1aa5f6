/*
 * Holds typed references to the seven named views of the update_dialog layout under its
 * RelativeLayout root: a LinearLayout, two buttons, three text views and an image view. Both
 * inflate overloads funnel into bind, which finds each child in a fixed order and only then calls
 * the private constructor, so every public field is non-null once an instance exists. The first
 * child found absent stops binding, and its resource name goes into the thrown
 * NullPointerException.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button navigatBtn;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogText;

  @NonNull
  public final ImageView tvImg;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull Button confirmBtn, @NonNull Button navigatBtn, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogText, @NonNull ImageView tvImg) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.confirmBtn = confirmBtn;
    this.navigatBtn = navigatBtn;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogText = tvDialogText;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, which leaves the root detached
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done through addView, so the same bind path
    // serves both cases. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the message. If bottom_ll and tv_img are both absent, id still
      // holds bottom_ll's value when the block is left.
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.navigat_btn;
      Button navigatBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigatBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_text;
      TextView tvDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogText == null) {
        break missingId;
      }

      id = R.id.tv_img;
      // A view under tv_img that is not an ImageView fails the inferred cast with
      // ClassCastException instead of reaching the error path.
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws after all seven lookups have
      // succeeded.
      return new UpdateDialogBinding((RelativeLayout) rootView, bottomLl, confirmBtn, navigatBtn,
          tvDialogContent, tvDialogMessage, tvDialogText, tvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
