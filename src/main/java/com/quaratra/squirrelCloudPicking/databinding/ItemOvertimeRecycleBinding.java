/*
 * Binds the item_overtime_recycle layout, whose root view is the RecyclerView itself. bind needs
 * no child lookups: it casts the root and stores that one object both as rootView and as
 * overTimeRecycle. Each inflate overload builds the view from the layout and then delegates to
 * bind.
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

public final class ItemOvertimeRecycleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView overTimeRecycle;

  private ItemOvertimeRecycleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView overTimeRecycle) {
    this.rootView = rootView;
    this.overTimeRecycle = overTimeRecycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOvertimeRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOvertimeRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_overtime_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOvertimeRecycleBinding bind(@NonNull View rootView) {
    // This null check is the only failure path with a message. A root of any type other than
    // RecyclerView instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView overTimeRecycle = (RecyclerView) rootView;

    return new ItemOvertimeRecycleBinding((RecyclerView) rootView, overTimeRecycle);
  }
}
