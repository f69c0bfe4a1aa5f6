/*
 * Binds the scroll_left layout in the same shape as the child-left binding. The root doubles as
 * item, and bind finds left_child and left_text by id. The private constructor then stores all
 * four references. If a child is missing, bind ends with a NullPointerException naming the first
 * absent id.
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

public final class ScrollLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the one root for both.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final RecyclerView leftChild;

  @NonNull
  public final TextView leftText;

  private ScrollLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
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
  public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.scroll_left, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Taking the root as item needs no lookup, but the cast throws ClassCastException at once if
      // the root is not a LinearLayout.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.left_child;
      // Only the root's children are searched; a view of the wrong type fails with
      // ClassCastException at this assignment.
      RecyclerView leftChild = ViewBindings.findChildViewById(rootView, id);
      if (leftChild == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      return new ScrollLeftBinding((LinearLayout) rootView, item, leftChild, leftText);
    }
    // Reached only by a break, with id still holding the lookup that failed, so the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
