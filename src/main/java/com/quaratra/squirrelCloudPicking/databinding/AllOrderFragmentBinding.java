/*
 * Inflates or binds the all_order_fragment layout, giving typed access to a TextView, a
 * SmartRefreshLayout and a RecyclerView beneath a LinearLayout root. bind is the single
 * construction path: it resolves the three ids in order and either builds the holder or throws,
 * naming the first absent view.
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

public final class AllOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final SmartRefreshLayout swip;

  @NonNull
  public final RecyclerView tabAllOrder;

  private AllOrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull SmartRefreshLayout swip, @NonNull RecyclerView tabAllOrder) {
    this.rootView = rootView;
    this.empty = empty;
    this.swip = swip;
    this.tabAllOrder = tabAllOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root, which bind then
    // inspects.
    View root = inflater.inflate(R.layout.all_order_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added here, before bind runs,
      // so it stays attached even if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllOrderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty, swip, tab_all_order; a missing view stops the sequence with
    // id set to it.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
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

      return new AllOrderFragmentBinding((LinearLayout) rootView, empty, swip, tabAllOrder);
    }
    // The message is built from the resource name of the failed id, for example ending in id/swip
    // when the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
