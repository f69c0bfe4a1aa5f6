/*
 * Holds typed references to the views of the item_order_preview_recy layout: a LinearLayout root
 * with thirteen required children, namely the add and decate ImageViews, a CheckBox, the
 * dtGoodImage ImageView, seven TextViews and the dtTag and llCheck LinearLayouts. Inflation goes
 * through inflate, which passes the tree to bind; bind checks each child id in a fixed order and
 * returns a holder only when all thirteen are present. Since every field is final and set once,
 * the holder keeps the same views for its lifetime.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemOrderPreviewRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * A CheckBox, so the view with id check must be one; a different widget type under that id makes
   * bind throw ClassCastException on assignment.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView decate;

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
   * Bound to ll_check and typed as LinearLayout, checked twelfth in bind, just before num.
   */
  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView num;

  private ItemOrderPreviewRecyBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull CheckBox check, @NonNull ImageView decate, @NonNull TextView dtCustomerNum,
      @NonNull ImageView dtGoodImage, @NonNull TextView dtOverTimeMedicineCompany,
      @NonNull TextView dtOverTimeMedicineDate, @NonNull TextView dtOverTimeMedicineName,
      @NonNull TextView dtOverTimeMedicineSize, @NonNull TextView dtOvretimeMedicinePrice,
      @NonNull LinearLayout dtTag, @NonNull LinearLayout llCheck, @NonNull TextView num) {
    this.rootView = rootView;
    this.add = add;
    this.check = check;
    this.decate = decate;
    this.dtCustomerNum = dtCustomerNum;
    this.dtGoodImage = dtGoodImage;
    this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
    this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
    this.dtOverTimeMedicineName = dtOverTimeMedicineName;
    this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
    this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
    this.dtTag = dtTag;
    this.llCheck = llCheck;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPreviewRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPreviewRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater size the root's layout params for it while
    // attachToRoot false keeps the return value the item root; parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_order_preview_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPreviewRecyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Storing each id before its lookup keeps id pointing at the current view, which is what the
      // message after the block reports.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.decate;
      ImageView decate = ViewBindings.findChildViewById(rootView, id);
      if (decate == null) {
        break missingId;
      }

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

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups broke out; the cast requires the layout's
      // root element to be a LinearLayout.
      return new ItemOrderPreviewRecyBinding((LinearLayout) rootView, add, check, decate,
          dtCustomerNum, dtGoodImage, dtOverTimeMedicineCompany, dtOverTimeMedicineDate,
          dtOverTimeMedicineName, dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag, llCheck,
          num);
    }
    // Example: if add, check and decate are found but dt_customer_num is missing, id is
    // R.id.dt_customer_num at the break, and the thrown message ends with that id's
    // package:id/dt_customer_num name; later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
