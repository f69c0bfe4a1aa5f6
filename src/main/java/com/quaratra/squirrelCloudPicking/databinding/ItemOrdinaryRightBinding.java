/*
 * Binds the item_ordinary_right layout to typed fields. Both inflate overloads build the view tree
 * from that layout and pass it to bind. bind looks up the image and text children by ID and wraps
 * them together with the root. The root LinearLayout is stored as both rootView and llRoot, so the
 * two fields are the same object, and every field is final and set once in the private
 * constructor.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemOrdinaryRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrdinaryRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvOrdinaryRight;

  private ItemOrdinaryRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrdinaryRight,
      @NonNull LinearLayout llRoot, @NonNull TextView tvOrdinaryRight) {
    this.rootView = rootView;
    this.ivOrdinaryRight = ivOrdinaryRight;
    this.llRoot = llRoot;
    this.tvOrdinaryRight = tvOrdinaryRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdinaryRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdinaryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. The view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ordinary_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdinaryRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // absent view. For example, if the image is present but tv_ordinary_right is absent, the
    // message names tv_ordinary_right.
    missingId: {
      id = R.id.iv_ordinary_right;
      ImageView ivOrdinaryRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdinaryRight == null) {
        break missingId;
      }

      // llRoot is rootView itself rather than a child, so it needs no lookup. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_ordinary_right;
      TextView tvOrdinaryRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdinaryRight == null) {
        break missingId;
      }

      return new ItemOrdinaryRightBinding((LinearLayout) rootView, ivOrdinaryRight, llRoot,
          tvOrdinaryRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
