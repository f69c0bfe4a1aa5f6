/*
 * Binds the item_typetag layout, whose root is itself a CheckBox. The binding's single field,
 * tagCehcked, and the root therefore refer to the same view, and bind performs no child lookups.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemTypetagBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox tagCehcked;

  private ItemTypetagBinding(@NonNull CheckBox rootView, @NonNull CheckBox tagCehcked) {
    this.rootView = rootView;
    this.tagCehcked = tagCehcked;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypetagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypetagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_typetag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypetagBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass the cast and yield
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root passed in is not a CheckBox.
    CheckBox tagCehcked = (CheckBox) rootView;

    return new ItemTypetagBinding((CheckBox) rootView, tagCehcked);
  }
}
