/*
 * Binds the item_apply_detail_recy layout: a LinearLayout root with six TextViews, an ImageView
 * and a nested LinearLayout, each resolved once by ID and held in a final field. inflate builds
 * the view tree and passes it to bind, which checks the eight children in a fixed order and throws
 * on the first one missing, so a returned instance has every field set.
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

public final class ItemApplyDetailRecyBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns this same object typed as LinearLayout.
   */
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

  private ItemApplyDetailRecyBinding(@NonNull LinearLayout rootView,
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
  public static ItemApplyDetailRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into
    // LayoutParams, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent still lets it
    // build LayoutParams, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_apply_detail_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailRecyBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this block, rather than reaching the return, is the only path to the
    // exception; id then holds the ID whose lookup returned null.
    missingId: {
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

      // The ID spelling dt_ovretime_medicine_price must match the layout resource exactly, or this
      // lookup returns null and bind throws.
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

      // The cast needs the root of item_apply_detail_recy to be a LinearLayout; another root type
      // throws ClassCastException after all lookups passed.
      return new ItemApplyDetailRecyBinding((LinearLayout) rootView, dtCustomerNum, dtGoodImage,
          dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
          dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag);
    }
    // Example: if dt_good_image is absent, the second check breaks out and the message ends in
    // "id/dt_good_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
