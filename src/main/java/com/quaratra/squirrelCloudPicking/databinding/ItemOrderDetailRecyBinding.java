/*
 * Holds typed references to the views of the item_order_detail_recy layout: a LinearLayout root
 * with seven TextViews, one ImageView and the dt_tag LinearLayout, the same set as
 * ItemOrderApplyRecyBinding plus outNum. inflate builds the view tree and passes it to bind; bind
 * checks nine child ids in a fixed order and returns a holder only when all are found, so callers
 * can use every field without null checks.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemOrderDetailRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dtCustomerNum;

  @NonNull
  public final ImageView dtGoodImage;

  @NonNull
  public final TextView dtOverTimeMedicineCompany;

  @NonNull
  public final TextView dtOverTimeMedicineDate;

  @NonNull
  public final TextView dtOverTimeMedicineName;

  @NonNull
  public final TextView dtOverTimeMedicineSize;

  @NonNull
  public final TextView dtOvretimeMedicinePrice;

  @NonNull
  public final LinearLayout dtTag;

  /**
   * Bound to out_num, the last view checked in bind, so it is reported only when every other view
   * is present.
   */
  @NonNull
  public final TextView outNum;

  private ItemOrderDetailRecyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtCustomerNum, @NonNull ImageView dtGoodImage,
      @NonNull TextView dtOverTimeMedicineCompany, @NonNull TextView dtOverTimeMedicineDate,
      @NonNull TextView dtOverTimeMedicineName, @NonNull TextView dtOverTimeMedicineSize,
      @NonNull TextView dtOvretimeMedicinePrice, @NonNull LinearLayout dtTag,
      @NonNull TextView outNum) {
    this.rootView = rootView;
    this.dtCustomerNum = dtCustomerNum;
    this.dtGoodImage = dtGoodImage;
    this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
    this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
    this.dtOverTimeMedicineName = dtOverTimeMedicineName;
    this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
    this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
    this.dtTag = dtTag;
    this.outNum = outNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the item is returned detached and its root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutInflater can create layout params for it, yet attachToRoot
    // stays false so the call returns the item's root; attaching is done manually and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailRecyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.dt_customer_num;
      TextView dtCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerNum == null) {
        break missingId;
      }

      id = R.id.dt_good_image;
      ImageView dtGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (dtGoodImage == null) {
        break missingId;
      }

      id = R.id.dt_over_time_medicine_company;
      TextView dtOverTimeMedicineCompany = ViewBindings.findChildViewById(rootView, id);
      if (dtOverTimeMedicineCompany == null) {
        break missingId;
      }

      id = R.id.dt_over_time_medicine_date;
      TextView dtOverTimeMedicineDate = ViewBindings.findChildViewById(rootView, id);
      if (dtOverTimeMedicineDate == null) {
        break missingId;
      }

      id = R.id.dt_over_time_medicine_name;
      TextView dtOverTimeMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (dtOverTimeMedicineName == null) {
        break missingId;
      }

      id = R.id.dt_over_time_medicine_size;
      TextView dtOverTimeMedicineSize = ViewBindings.findChildViewById(rootView, id);
      if (dtOverTimeMedicineSize == null) {
        break missingId;
      }

      id = R.id.dt_ovretime_medicine_price;
      TextView dtOvretimeMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (dtOvretimeMedicinePrice == null) {
        break missingId;
      }

      id = R.id.dt_tag;
      LinearLayout dtTag = ViewBindings.findChildViewById(rootView, id);
      if (dtTag == null) {
        break missingId;
      }

      id = R.id.out_num;
      TextView outNum = ViewBindings.findChildViewById(rootView, id);
      if (outNum == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemOrderDetailRecyBinding((LinearLayout) rootView, dtCustomerNum, dtGoodImage,
          dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
          dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag, outNum);
    }
    // Example: with all views present except out_num, every earlier check passes, id is
    // R.id.out_num at the break, and its resource name, of the form package:id/out_num, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
