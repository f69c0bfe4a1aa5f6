/*
 * Holds the full_discount_recycle layout's LinearLayout root, RecyclerView and TextView as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which finds each child once and then calls the private constructor. bind also accepts a view
 * that was inflated elsewhere.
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

public final class FullDiscountRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fullDiscountRecycle;

  @NonNull
  public final TextView fullDiscountTittle;

  private FullDiscountRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fullDiscountRecycle, @NonNull TextView fullDiscountTittle) {
    this.rootView = rootView;
    this.fullDiscountRecycle = fullDiscountRecycle;
    this.fullDiscountTittle = fullDiscountTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullDiscountRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullDiscountRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.full_discount_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullDiscountRecycleBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by ID.
    int id;
    // A break skips the return and lands on the throw, with id still holding the lookup that came
    // back null.
    missingId: {
      id = R.id.full_discount_recycle;
      RecyclerView fullDiscountRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fullDiscountRecycle == null) {
        break missingId;
      }

      id = R.id.full_discount_tittle;
      TextView fullDiscountTittle = ViewBindings.findChildViewById(rootView, id);
      if (fullDiscountTittle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FullDiscountRecycleBinding((LinearLayout) rootView, fullDiscountRecycle,
          fullDiscountTittle);
    }
    // getResourceName yields package:type/entry, so a missing title is reported by a name ending
    // in id/full_discount_tittle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
