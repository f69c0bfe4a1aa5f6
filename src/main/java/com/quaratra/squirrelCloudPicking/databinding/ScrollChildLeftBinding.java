/*
 * Binds the scroll_child_left layout. inflate builds the view tree, and bind stores the root
 * twice, as rootView and as item. It then finds two children by id before calling the private
 * constructor. If a child is missing, bind throws a NullPointerException naming the first absent
 * id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ScrollChildLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RecyclerView leftChild;

  @NonNull
  public final TextView leftText;

  private ScrollChildLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull RecyclerView leftChild, @NonNull TextView leftText) {
    this.rootView = rootView;
    this.item = item;
    this.leftChild = leftChild;
    this.leftText = leftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollChildLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollChildLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root for bind; parent is only
    // used for layout params.
    View root = inflater.inflate(R.layout.scroll_child_left, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollChildLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The root itself is taken as item without any id lookup, so this step has no null path. It
      // throws ClassCastException before any lookup runs if the root is not a LinearLayout.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.left_child;
      // findChildViewById searches only the root's children; if left_child is missing, the block
      // breaks with id set to it.
      RecyclerView leftChild = ViewBindings.findChildViewById(rootView, id);
      if (leftChild == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      return new ScrollChildLeftBinding((LinearLayout) rootView, item, leftChild, leftText);
    }
    // Reached only through a break; the message carries the package:type/entry name of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
