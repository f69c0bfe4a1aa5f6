/*
 * Holds typed references to the view_control layout, whose root is a BGAFlowLayout holding two
 * text views. The inflate overloads and direct callers all go through bind, which finds both text
 * views before constructing, so neither field is null on a built instance. An absent one raises a
 * NullPointerException naming it.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.flowlayout.BGAFlowLayout;

import com.quaratra.squirrelCloudPicking.R;

public final class ViewControlBinding implements ViewBinding {
  @NonNull
  private final BGAFlowLayout rootView;

  @NonNull
  public final TextView closeFlashlight;

  @NonNull
  public final TextView openFlashlight;

  private ViewControlBinding(@NonNull BGAFlowLayout rootView, @NonNull TextView closeFlashlight,
      @NonNull TextView openFlashlight) {
    this.rootView = rootView;
    this.closeFlashlight = closeFlashlight;
    this.openFlashlight = openFlashlight;
  }

  @Override
  @NonNull
  public BGAFlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_flashlight;
      TextView closeFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (closeFlashlight == null) {
        break missingId;
      }

      // This is reached only after close_flashlight was found, so an error at this step names
      // open_flashlight.
      id = R.id.open_flashlight;
      TextView openFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (openFlashlight == null) {
        break missingId;
      }

      // The cast requires the root to be a BGAFlowLayout. A different root throws
      // ClassCastException.
      return new ViewControlBinding((BGAFlowLayout) rootView, closeFlashlight, openFlashlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
