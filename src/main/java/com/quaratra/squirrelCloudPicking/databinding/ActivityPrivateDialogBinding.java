/*
 * Binds the activity_private_dialog layout. inflate creates it, and bind finds two buttons and a
 * message TextView by ID, returning an instance only when all three exist. getRoot gives the
 * RelativeLayout root.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ActivityPrivateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final Button navigatBtn;

  @NonNull
  public final TextView tvDialogMessage;

  private ActivityPrivateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull Button navigatBtn, @NonNull TextView tvDialogMessage) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.navigatBtn = navigatBtn;
    this.tvDialogMessage = tvDialogMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout parameters, and the
    // root is added by hand so bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_private_dialog, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDialogBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id still set to that view's ID. For example,
    // if navigat_btn is missing after confirm_btn was found, id stays R.id.navigat_btn, and that
    // name goes into the exception.
    missingId: {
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

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      // The cast makes a layout whose root is not a RelativeLayout throw ClassCastException here.
      return new ActivityPrivateDialogBinding((RelativeLayout) rootView, confirmBtn, navigatBtn,
          tvDialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
