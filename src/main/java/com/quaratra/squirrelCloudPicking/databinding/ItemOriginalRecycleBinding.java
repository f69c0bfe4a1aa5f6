/*
 * Binds the item_original_recycle layout, whose root is itself a RecyclerView, so there are no
 * children to look up. bind casts the root and stores it twice, as rootView and as
 * originalCrcycle, and both fields hold the same object. inflate builds the view from the layout
 * and then goes through bind.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemOriginalRecycleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView originalCrcycle;

  private ItemOriginalRecycleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView originalCrcycle) {
    this.rootView = rootView;
    this.originalCrcycle = originalCrcycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_original_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalRecycleBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check. A non-null root that is not a
    // RecyclerView throws ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView originalCrcycle = (RecyclerView) rootView;

    return new ItemOriginalRecycleBinding((RecyclerView) rootView, originalCrcycle);
  }
}
