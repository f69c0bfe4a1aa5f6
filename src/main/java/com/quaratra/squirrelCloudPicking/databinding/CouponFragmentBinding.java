/*
 * Binds the coupon screen layout to a LinearLayout, a TabLayout, a ViewPager and a Toolbar, all
 * under a LinearLayout root. The inflate overloads create the views and hand the root to bind,
 * which looks up the four children in a fixed order and builds the binding only when all exist.
 * The first missing child ends binding with a NullPointerException naming its id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;

/**
 * A view binding with all properties from {@code R.layout.coupon_fragment}.
 */
public final class CouponFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, kept apart from couponLin, which is a LinearLayout found below the root
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code couponLin}, exposed as {@link LinearLayout}.
   */
  @NonNull
  public final LinearLayout couponLin;

  /**
   * The {@code ticketTab}, exposed as {@link TabLayout}.
   */
  @NonNull
  public final TabLayout ticketTab;

  /**
   * The {@code ticketsViewpager}, exposed as {@link ViewPager}.
   */
  @NonNull
  public final ViewPager ticketsViewpager;

  /**
   * The {@code toolbar}, exposed as {@link Toolbar}.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind after all four lookups succeeded, so every stored field is non-null.
   */
  private CouponFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout couponLin,
      @NonNull TabLayout ticketTab, @NonNull ViewPager ticketsViewpager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.couponLin = couponLin;
    this.ticketTab = ticketTab;
    this.ticketsViewpager = ticketsViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.coupon_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CouponFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run coupon_lin, ticket_tab, tickets_viewpager, toolbar. For example, if the
    // first three resolve but toolbar does not, id is R.id.toolbar when the block breaks.
    missingId: {
      id = R.id.coupon_lin;
      LinearLayout couponLin = ViewBindings.findChildViewById(rootView, id);
      if (couponLin == null) {
        break missingId;
      }

      id = R.id.ticket_tab;
      TabLayout ticketTab = ViewBindings.findChildViewById(rootView, id);
      if (ticketTab == null) {
        break missingId;
      }

      id = R.id.tickets_viewpager;
      ViewPager ticketsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CouponFragmentBinding((LinearLayout) rootView, couponLin, ticketTab,
          ticketsViewpager, toolbar);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
