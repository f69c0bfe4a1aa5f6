/*
 * Holds typed references to the views of the item_order_apply_recy layout: a LinearLayout root
 * with six TextViews, an ImageView and a LinearLayout named dtTag beneath it. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind directly; both routes reach bind, which checks all eight children by id before building the
 * holder. The instance keeps no state beyond these final references, which never change after
 * construction.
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

public final class ItemOrderApplyRecyBinding implements ViewBinding {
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

  /**
   * Declared as a LinearLayout, so the view with id dt_tag must be one, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout dtTag;

  private ItemOrderApplyRecyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dtCustomerNum, @NonNull ImageView dtGoodImage,
      @NonNull TextView dtOverTimeMedicineCompany, @NonNull TextView dtOverTimeMedicineDate,
      @NonNull TextView dtOverTimeMedicineName, @NonNull TextView dtOverTimeMedicineSize,
      @NonNull TextView dtOvretimeMedicinePrice, @NonNull LinearLayout dtTag) {
    this.rootView = rootView;
    this.dtCustomerNum = dtCustomerNum;
    this.dtGoodImage = dtGoodImage;
    this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
    this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
    this.dtOverTimeMedicineName = dtOverTimeMedicineName;
    this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
    this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
    this.dtTag = dtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderApplyRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent; the caller adds it to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderApplyRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item's own root rather than
    // the parent; when attachToParent is true the root is then added with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_apply_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderApplyRecyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so at any break the variable names the view that just
      // failed.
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

      // Reached only when all eight lookups succeeded; the root is cast because the layout's top
      // element is assumed to be a LinearLayout.
      return new ItemOrderApplyRecyBinding((LinearLayout) rootView, dtCustomerNum, dtGoodImage,
          dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
          dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag);
    }
    // Example: if the first four views exist but dt_over_time_medicine_name does not, the break
    // leaves id at R.id.dt_over_time_medicine_name and that name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
