/*
 * Holds typed references to the wait_pay_order_fragment layout: a TextView, a SmartRefreshLayout
 * and a RecyclerView under a LinearLayout root. bind, reached directly or through an inflate
 * overload, resolves the three children and builds the instance only when each lookup returns a
 * view, so no field is null afterwards. The first absent child, in the order empty_order, swip,
 * tab_all_order, is named in the thrown NullPointerException.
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

public final class WaitPayOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyOrder;

  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final RecyclerView tabAllOrder;

  private WaitPayOrderFragmentBinding(@NonNull LinearLayout rootView,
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
  public static WaitPayOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitPayOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wait_pay_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitPayOrderFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty_order;
      TextView emptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrder == null) {
        break missingId;
      }

      id = R.id.swip;
      // A view under swip that is not a SmartRefreshLayout fails the inferred cast with
      // ClassCastException rather than reaching the error path.
      SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      id = R.id.tab_all_order;
      RecyclerView tabAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabAllOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WaitPayOrderFragmentBinding((LinearLayout) rootView, emptyOrder, swip,
          tabAllOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
