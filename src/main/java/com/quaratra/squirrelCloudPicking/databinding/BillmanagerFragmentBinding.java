/*
 * Wraps an inflated billmanager_fragment layout and keeps direct references to its tab strip,
 * pager, check box and button, so callers need not look them up again. Both inflate methods end in
 * bind, which looks up each child by ID in a fixed order. It builds the object only when all four
 * children exist; otherwise it throws, naming the first ID that was not found.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaratra.squirrelCloudPicking.R;

public final class BillmanagerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout billTab;

  @NonNull
  public final ViewPager billVpr;

  @NonNull
  public final CheckBox checkallBill;

  @NonNull
  public final Button nextBillBtn;

  private BillmanagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout billTab, @NonNull ViewPager billVpr, @NonNull CheckBox checkallBill,
      @NonNull Button nextBillBtn) {
    this.rootView = rootView;
    this.billTab = billTab;
    this.billVpr = billVpr;
    this.checkallBill = checkallBill;
    this.nextBillBtn = nextBillBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillmanagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillmanagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the view is added by hand below. Passing true with a null parent therefore fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.billmanager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillmanagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the ID that failed. For
    // example, if bill_tab is found but bill_vpr is not, the exception names bill_vpr and the two
    // later lookups never run.
    missingId: {
      id = R.id.bill_tab;
      TabLayout billTab = ViewBindings.findChildViewById(rootView, id);
      if (billTab == null) {
        break missingId;
      }

      id = R.id.bill_vpr;
      ViewPager billVpr = ViewBindings.findChildViewById(rootView, id);
      if (billVpr == null) {
        break missingId;
      }

      id = R.id.checkall_bill;
      CheckBox checkallBill = ViewBindings.findChildViewById(rootView, id);
      if (checkallBill == null) {
        break missingId;
      }

      id = R.id.next_bill_btn;
      Button nextBillBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBillBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BillmanagerFragmentBinding((LinearLayout) rootView, billTab, billVpr, checkallBill,
          nextBillBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
