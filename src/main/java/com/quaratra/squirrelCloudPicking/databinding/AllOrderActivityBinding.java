/*
 * Inflates or binds the all_order_activity layout and exposes four required views under its
 * LinearLayout root: an appcompat Toolbar, an ImageView, a material TabLayout and a ViewPager.
 * Both inflate overloads hand the tree to bind. bind finds the children by id in a fixed order and
 * throws for the first one missing, so any instance it returns has all fields set.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;

public final class AllOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar backAllOrder;

  @NonNull
  public final ImageView orderQuery;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ViewPager viewpager;

  private AllOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar backAllOrder, @NonNull ImageView orderQuery, @NonNull TabLayout tabLay,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backAllOrder = backAllOrder;
    this.orderQuery = orderQuery;
    this.tabLay = tabLay;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllOrderActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the failed lookup, so the error always names exactly one view, the
    // first missing in this order.
    missingId: {
      id = R.id.back_all_order;
      // The result type is inferred from the variable; if the view with this id is of another
      // class, the assignment throws ClassCastException instead of breaking out.
      Toolbar backAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (backAllOrder == null) {
        break missingId;
      }

      id = R.id.order_query;
      ImageView orderQuery = ViewBindings.findChildViewById(rootView, id);
      if (orderQuery == null) {
        break missingId;
      }

      id = R.id.tab_lay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new AllOrderActivityBinding((LinearLayout) rootView, backAllOrder, orderQuery, tabLay,
          viewpager);
    }
    // Example: with back_all_order present and order_query absent, id is R.id.order_query, and
    // tab_lay and viewpager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
