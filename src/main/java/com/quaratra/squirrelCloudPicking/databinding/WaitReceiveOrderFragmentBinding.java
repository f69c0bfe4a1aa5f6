/*
 * Holds typed references to the wait_receive_order_fragment layout: a TextView, a
 * SmartRefreshLayout and a RecyclerView beneath a LinearLayout root. Every construction path ends
 * in bind, which checks the three children in order and calls the private constructor only once
 * all are found, so each public field is non-null on a built instance. If a child is absent, the
 * thrown NullPointerException names the first one missing.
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

public final class WaitReceiveOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyOrder;

  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final RecyclerView tabAllOrder;

  private WaitReceiveOrderFragmentBinding(@NonNull LinearLayout rootView,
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
  public static WaitReceiveOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitReceiveOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. addView does it afterwards when asked, and that call
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.wait_receive_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitReceiveOrderFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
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
      // If only tab_all_order is absent, the earlier two lookups have succeeded, and id holds
      // tab_all_order's value when the block is left.
      RecyclerView tabAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabAllOrder == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new WaitReceiveOrderFragmentBinding((LinearLayout) rootView, emptyOrder, swip,
          tabAllOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
