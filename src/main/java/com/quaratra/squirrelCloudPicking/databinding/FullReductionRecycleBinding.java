/*
 * Binds the full_reduction_recycle layout, whose LinearLayout root holds a RecyclerView and a
 * TextView, and keeps direct references to both. The constructor is private, so instances come
 * only through inflate or bind. Every instance has therefore passed bind's checks, and all three
 * fields are non-null.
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

public final class FullReductionRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView originalFullReduction;

  @NonNull
  public final TextView originalFullReductionTittle;

  private FullReductionRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView originalFullReduction,
      @NonNull TextView originalFullReductionTittle) {
    this.rootView = rootView;
    this.originalFullReduction = originalFullReduction;
    this.originalFullReductionTittle = originalFullReductionTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullReductionRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into
    // params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullReductionRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_reduction_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullReductionRecycleBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by ID.
    int id;
    // The RecyclerView is checked first, so when both children are absent the message names
    // original_full_reduction, not the title.
    missingId: {
      id = R.id.original_full_reduction;
      RecyclerView originalFullReduction = ViewBindings.findChildViewById(rootView, id);
      if (originalFullReduction == null) {
        break missingId;
      }

      id = R.id.original_full_reduction_tittle;
      TextView originalFullReductionTittle = ViewBindings.findChildViewById(rootView, id);
      if (originalFullReductionTittle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root class surfaces as
      // ClassCastException rather than as the missing-ID error.
      return new FullReductionRecycleBinding((LinearLayout) rootView, originalFullReduction,
          originalFullReductionTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
