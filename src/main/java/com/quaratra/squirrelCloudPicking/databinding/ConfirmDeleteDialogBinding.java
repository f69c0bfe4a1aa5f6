/*
 * Binds the confirm-delete dialog layout to its single Button under a LinearLayout root. The
 * inflate overloads build the view tree and call bind, which either returns the binding or throws
 * a NullPointerException naming tv_confirm_delete_product when that button is absent.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * A view binding with all properties from {@code R.layout.confirm_delete_dialog}.
 */
public final class ConfirmDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code tvConfirmDeleteProduct}, exposed as {@link Button}.
   */
  @NonNull
  public final Button tvConfirmDeleteProduct;

  /**
   * Only bind constructs this, after the button lookup returned non-null.
   */
  private ConfirmDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvConfirmDeleteProduct) {
    this.rootView = rootView;
    this.tvConfirmDeleteProduct = tvConfirmDeleteProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ConfirmDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.confirm_delete_dialog, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ConfirmDeleteDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup is made, so leaving this block always means the button id is missing.
    missingId: {
      id = R.id.tv_confirm_delete_product;
      Button tvConfirmDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDeleteProduct == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ConfirmDeleteDialogBinding((LinearLayout) rootView, tvConfirmDeleteProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
