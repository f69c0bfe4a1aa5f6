/*
 * Binds the completed-order layout to an empty-state TextView, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. inflate creates the views and bind resolves the three
 * children in a fixed order before the private constructor stores them. A missing child stops
 * binding with a NullPointerException naming the first id not found.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaratra.squirrelCloudPicking.R;

/**
 * A view binding with all properties from {@code R.layout.complete_order_fragment}.
 */
public final class CompleteOrderFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code emptyOrder}, exposed as {@link TextView}.
   */
  @NonNull
  public final TextView emptyOrder;

  /**
   * The {@code swip}, exposed as {@link SmartRefreshLayout}.
   */
  @NonNull
  public final SmartRefreshLayout swip;

  /**
   * The {@code tabAllOrder}, exposed as {@link RecyclerView}.
   */
  @NonNull
  public final RecyclerView tabAllOrder;

  /**
   * Invoked only from bind once empty_order, swip and tab_all_order all resolved.
   */
  private CompleteOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyOrder, @NonNull SmartRefreshLayout swip,
      @NonNull RecyclerView tabAllOrder) {
    this.rootView = rootView;
    this.emptyOrder = emptyOrder;
    this.swip = swip;
    this.tabAllOrder = tabAllOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CompleteOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CompleteOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the root needed for bind; parent, if given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.complete_order_fragment, parent, false);
    // Passing true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CompleteOrderFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is empty_order, swip, tab_all_order. For example, if only tab_all_order is
    // absent, the first two succeed and id is R.id.tab_all_order at the throw.
    missingId: {
      id = R.id.empty_order;
      TextView emptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrder == null) {
        break missingId;
      }

      id = R.id.swip;
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      id = R.id.tab_all_order;
      RecyclerView tabAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabAllOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CompleteOrderFragmentBinding((LinearLayout) rootView, emptyOrder, swip,
          tabAllOrder);
    }
    // Turns the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
