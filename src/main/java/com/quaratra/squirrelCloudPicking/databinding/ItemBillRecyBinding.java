/*
 * Binds the item_bill_recy layout, whose LinearLayout root holds two TextViews and a CheckBox
 * exposed as public final fields. Callers either inflate a fresh row, optionally attaching it to a
 * parent, or pass an already inflated root to bind. Both paths yield an instance only when all
 * three IDs resolve.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemBillRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billOrder;

  @NonNull
  public final TextView billPrice;

  @NonNull
  public final CheckBox itemCheckOrder;

  private ItemBillRecyBinding(@NonNull LinearLayout rootView, @NonNull TextView billOrder,
      @NonNull TextView billPrice, @NonNull CheckBox itemCheckOrder) {
    this.rootView = rootView;
    this.billOrder = billOrder;
    this.billPrice = billPrice;
    this.itemCheckOrder = itemCheckOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without receiving the view; addView attaches it only on
    // request. A true attachToParent with a null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.item_bill_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null exits this block with id still set, so only
    // the earliest absent view is reported even if several are absent.
    missingId: {
      id = R.id.bill_order;
      TextView billOrder = ViewBindings.findChildViewById(rootView, id);
      if (billOrder == null) {
        break missingId;
      }

      id = R.id.bill_price;
      TextView billPrice = ViewBindings.findChildViewById(rootView, id);
      if (billPrice == null) {
        break missingId;
      }

      id = R.id.item_check_order;
      CheckBox itemCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckOrder == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemBillRecyBinding((LinearLayout) rootView, billOrder, billPrice, itemCheckOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
