/*
 * Binds the toast_msg layout, a LinearLayout root holding a single TextView with id toast_msg.
 * inflate creates the tree and calls bind, which looks up that one child. bind returns a holder
 * when the child is found and otherwise throws NullPointerException naming the id. Its structure
 * matches ToastCenterBinding; only the layout it inflates differs.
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

public final class ToastMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  private ToastMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not the parent, as the view bind receives.
    View root = inflater.inflate(R.layout.toast_msg, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMsgBinding bind(@NonNull View rootView) {
    int id = R.id.toast_msg;
    // A single lookup, so a null result is handled right here without the labelled-block pattern
    // the multi-view bindings use.
    TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
    if (toastMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name of toast_msg.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new ToastMsgBinding((LinearLayout) rootView, toastMsg);
  }
}
