/*
 * Holds typed references to the views of the item_order_medicie_recy layout: a LinearLayout root
 * holding two LinearLayouts (gift and orTag), six TextViews and an ImageView. Both inflate
 * overloads hand the new view tree to bind, which is also usable on its own for a view inflated
 * elsewhere. bind looks up the nine children in declaration order and builds the holder only if
 * each one is found, otherwise throwing with the first absent id.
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

public final class ItemOrderMedicieRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so the gift view in the layout must be one or bind fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout gift;

  @NonNull
  public final TextView orCustomerNum;

  @NonNull
  public final ImageView orGoodImage;

  @NonNull
  public final TextView orOverTimeMedicineCompany;

  @NonNull
  public final TextView orOverTimeMedicineDate;

  @NonNull
  public final TextView orOverTimeMedicineName;

  @NonNull
  public final TextView orOverTimeMedicineSize;

  @NonNull
  public final TextView orOvretimeMedicinePrice;

  @NonNull
  public final LinearLayout orTag;

  private ItemOrderMedicieRecyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gift,
      @NonNull TextView orCustomerNum, @NonNull ImageView orGoodImage,
      @NonNull TextView orOverTimeMedicineCompany, @NonNull TextView orOverTimeMedicineDate,
      @NonNull TextView orOverTimeMedicineName, @NonNull TextView orOverTimeMedicineSize,
      @NonNull TextView orOvretimeMedicinePrice, @NonNull LinearLayout orTag) {
    this.rootView = rootView;
    this.gift = gift;
    this.orCustomerNum = orCustomerNum;
    this.orGoodImage = orGoodImage;
    this.orOverTimeMedicineCompany = orOverTimeMedicineCompany;
    this.orOverTimeMedicineDate = orOverTimeMedicineDate;
    this.orOverTimeMedicineName = orOverTimeMedicineName;
    this.orOverTimeMedicineSize = orOverTimeMedicineSize;
    this.orOvretimeMedicinePrice = orOvretimeMedicinePrice;
    this.orTag = orTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMedicieRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent; suitable when the caller adds the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMedicieRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item root, not the parent; the
    // manual addView below then throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_order_medicie_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMedicieRecyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // gift is checked first, so when it and any later view are both absent, the error names
      // gift.
      id = R.id.gift;
      LinearLayout gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.or_customer_num;
      TextView orCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerNum == null) {
        break missingId;
      }

      id = R.id.or_good_image;
      ImageView orGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (orGoodImage == null) {
        break missingId;
      }

      id = R.id.or_over_time_medicine_company;
      TextView orOverTimeMedicineCompany = ViewBindings.findChildViewById(rootView, id);
      if (orOverTimeMedicineCompany == null) {
        break missingId;
      }

      id = R.id.or_over_time_medicine_date;
      TextView orOverTimeMedicineDate = ViewBindings.findChildViewById(rootView, id);
      if (orOverTimeMedicineDate == null) {
        break missingId;
      }

      id = R.id.or_over_time_medicine_name;
      TextView orOverTimeMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (orOverTimeMedicineName == null) {
        break missingId;
      }

      id = R.id.or_over_time_medicine_size;
      TextView orOverTimeMedicineSize = ViewBindings.findChildViewById(rootView, id);
      if (orOverTimeMedicineSize == null) {
        break missingId;
      }

      id = R.id.or_ovretime_medicine_price;
      TextView orOvretimeMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (orOvretimeMedicinePrice == null) {
        break missingId;
      }

      id = R.id.or_tag;
      LinearLayout orTag = ViewBindings.findChildViewById(rootView, id);
      if (orTag == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null; the root must itself be a LinearLayout
      // for the cast to succeed.
      return new ItemOrderMedicieRecyBinding((LinearLayout) rootView, gift, orCustomerNum,
          orGoodImage, orOverTimeMedicineCompany, orOverTimeMedicineDate, orOverTimeMedicineName,
          orOverTimeMedicineSize, orOvretimeMedicinePrice, orTag);
    }
    // Example: if gift and or_customer_num exist but or_good_image does not, id is
    // R.id.or_good_image at the break and getResourceName yields its package:id/or_good_image name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
