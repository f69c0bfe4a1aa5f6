/*
 * Binds the hot_item_fragment layout, a LinearLayout root holding two nested LinearLayouts, two
 * ImageViews and five TextViews, and exposes the root a second time as hotLin. bind runs eight
 * lookups in field order and stops at the first one that returns null. It builds the object only
 * when all eight have succeeded, and the inflate overloads just create the tree and pass it on.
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

public final class HotItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTag;

  @NonNull
  public final LinearLayout hotLin;

  @NonNull
  public final ImageView ivFigure;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvGoodGet;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMedicineSize;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * There is one argument per field, and rootView and hotLin receive the same object from bind.
   */
  private HotItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTag, @NonNull LinearLayout hotLin,
      @NonNull ImageView ivFigure, @NonNull TextView tvCompany, @NonNull TextView tvDate,
      @NonNull ImageView tvGoodGet, @NonNull TextView tvGoodsName, @NonNull TextView tvMedicineSize,
      @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.hotLin = hotLin;
    this.ivFigure = ivFigure;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvGoodGet = tvGoodGet;
    this.tvGoodsName = tvGoodsName;
    this.tvMedicineSize = tvMedicineSize;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the attach step
    // optional, but a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemFragmentBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.activity_tag;
      // activity_tag is checked first, so with an empty root every lookup fails and the message
      // names activity_tag.
      LinearLayout activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      // hotLin is rootView itself, cast without any lookup, so it adds no missing-ID case; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout hotLin = (LinearLayout) rootView;

      id = R.id.iv_figure;
      ImageView ivFigure = ViewBindings.findChildViewById(rootView, id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_good_get;
      // This lookup is typed ImageView, so the tv_good_get child must be an ImageView or the
      // assignment throws ClassCastException.
      ImageView tvGoodGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodGet == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_size;
      TextView tvMedicineSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineSize == null) {
        break missingId;
      }

      // This is the last check, and reaching the return means all eight lookups found a view.
      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      return new HotItemFragmentBinding((LinearLayout) rootView, activityTag, hotLin, ivFigure,
          tvCompany, tvDate, tvGoodGet, tvGoodsName, tvMedicineSize, tvSellPrice);
    }
    // For a layout missing tv_date and every view checked after it, the message names only
    // tv_date, the first failure in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
