/*
 * Binds the item_collect_goods_list layout, the largest row here: a LinearLayout root with a
 * CheckBox, two ImageViews, five TextViews and a nested LinearLayout. Both inflate overloads reach
 * bind, which must find all nine children before the private constructor runs. Any single absent
 * ID aborts binding with an exception naming that ID. No partially filled binding is ever
 * returned.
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

public final class ItemCollectGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so its checked state lives in this view and is not cleared by rebinding the other
   * fields.
   */
  @NonNull
  public final CheckBox checkItem;

  /**
   * An ImageView despite a name that reads like a count, so set it with image calls, not text.
   */
  @NonNull
  public final ImageView dtCustomerNum;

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

  @NonNull
  public final ImageView searchGoodImage;

  /**
   * Receives the nine lookup results in the same order bind resolves them; each was checked
   * non-null beforehand.
   */
  private ItemCollectGoodsListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkItem,
      @NonNull ImageView dtCustomerNum, @NonNull TextView dtOverTimeMedicineCompany,
      @NonNull TextView dtOverTimeMedicineDate, @NonNull TextView dtOverTimeMedicineName,
      @NonNull TextView dtOverTimeMedicineSize, @NonNull TextView dtOvretimeMedicinePrice,
      @NonNull LinearLayout dtTag, @NonNull ImageView searchGoodImage) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.dtCustomerNum = dtCustomerNum;
    this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
    this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
    this.dtOverTimeMedicineName = dtOverTimeMedicineName;
    this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
    this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
    this.dtTag = dtTag;
    this.searchGoodImage = searchGoodImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can shape layout params. Attachment, if requested,
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_collect_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order fixes which ID is reported. If check_item through dt_over_time_medicine_size
    // resolve but dt_ovretime_medicine_price does not, id is R.id.dt_ovretime_medicine_price at
    // the break, and dt_tag and search_good_image are never searched.
    missingId: {
      id = R.id.check_item;
      CheckBox checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
        break missingId;
      }

      id = R.id.dt_customer_num;
      ImageView dtCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerNum == null) {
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

      id = R.id.search_good_image;
      ImageView searchGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodImage == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found; a non-LinearLayout root throws
      // ClassCastException instead.
      return new ItemCollectGoodsListBinding((LinearLayout) rootView, checkItem, dtCustomerNum,
          dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
          dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag, searchGoodImage);
    }
    // The exception message combines the fixed prefix with the resource name of the ID left in id
    // by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
