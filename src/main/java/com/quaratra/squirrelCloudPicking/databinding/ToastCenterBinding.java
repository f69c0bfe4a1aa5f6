/*
 * Binds the toast_center layout, a LinearLayout root holding one TextView with id toast_msg.
 * inflate builds the tree and calls bind, which looks up that single child and either returns the
 * holder or throws NullPointerException with the view's resource name. With only one lookup, bind
 * checks it directly and needs no labelled block.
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

public final class ToastCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  private ToastCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root for bind rather than any parent.
    View root = inflater.inflate(R.layout.toast_center, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCenterBinding bind(@NonNull View rootView) {
    // This id is also the one ToastMsgBinding.bind looks up in its own layout.
    int id = R.id.toast_msg;
    TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
    if (toastMsg == null) {
      // Reports the missing view by resource name before anything is cast.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException even though toast_msg
    // was found.
    return new ToastCenterBinding((LinearLayout) rootView, toastMsg);
  }
}
