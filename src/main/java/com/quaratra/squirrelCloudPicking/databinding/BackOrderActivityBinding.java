/*
 * Wraps the back_order_activity layout, whose root is a ConstraintLayout and which exposes no
 * child views; inflate builds the tree, and bind only checks the root for null and casts it.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaratra.squirrelCloudPicking.R;

public final class BackOrderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BackOrderActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackOrderActivityBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, but the annotation is not enforced at run time, so a null
    // root is rejected here with the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout; no child ids are looked up,
    // so any tree with such a root passes.
    return new BackOrderActivityBinding((ConstraintLayout) rootView);
  }
}
