/*
 * Inflates or wraps the item_secondkill_fragment layout and exposes nine of its views as final
 * typed fields: a Button, an ImageView, a ProgressBar and six TextViews. Both inflate overloads
 * route through bind, which checks each ID in declaration order. bind either builds the binding or
 * throws, so no instance holds a null view field. getRoot returns the LinearLayout that bind was
 * given.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemSecondkillFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itAddToCartShop;

  @NonNull
  public final TextView itGoodExpireDate;

  @NonNull
  public final ImageView itGoodImage;

  @NonNull
  public final TextView itGoodName;

  @NonNull
  public final TextView itGoodProductAddress;

  @NonNull
  public final TextView itGoodSecondkillPrice;

  @NonNull
  public final TextView itGoodSize;

  /**
   * This field is a TextView; the ProgressBar in this layout is proressSell.
   */
  @NonNull
  public final TextView progressAlreadySellNum;

  @NonNull
  public final ProgressBar proressSell;

  /**
   * Private: the only caller is bind, after all nine lookups have returned non-null views.
   */
  private ItemSecondkillFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button itAddToCartShop, @NonNull TextView itGoodExpireDate,
      @NonNull ImageView itGoodImage, @NonNull TextView itGoodName,
      @NonNull TextView itGoodProductAddress, @NonNull TextView itGoodSecondkillPrice,
      @NonNull TextView itGoodSize, @NonNull TextView progressAlreadySellNum,
      @NonNull ProgressBar proressSell) {
    this.rootView = rootView;
    this.itAddToCartShop = itAddToCartShop;
    this.itGoodExpireDate = itGoodExpireDate;
    this.itGoodImage = itGoodImage;
    this.itGoodName = itGoodName;
    this.itGoodProductAddress = itGoodProductAddress;
    this.itGoodSecondkillPrice = itGoodSecondkillPrice;
    this.itGoodSize = itGoodSize;
    this.progressAlreadySellNum = progressAlreadySellNum;
    this.proressSell = proressSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondkillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondkillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while the attach flag is fixed to false, so the inflater can take
    // layout params from the parent without adding the view. The conditional addView below does
    // the attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_secondkill_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondkillFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.it_add_to_cart_shop;
      // The lookup is generic and unchecked. If the view under this ID is not a Button, the
      // assignment throws ClassCastException rather than reaching the null check.
      Button itAddToCartShop = ViewBindings.findChildViewById(rootView, id);
      if (itAddToCartShop == null) {
        break missingId;
      }

      id = R.id.it_good_expire_date;
      TextView itGoodExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (itGoodExpireDate == null) {
        break missingId;
      }

      id = R.id.it_good_image;
      ImageView itGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (itGoodImage == null) {
        break missingId;
      }

      id = R.id.it_good_name;
      TextView itGoodName = ViewBindings.findChildViewById(rootView, id);
      if (itGoodName == null) {
        break missingId;
      }

      id = R.id.it_good_product_address;
      TextView itGoodProductAddress = ViewBindings.findChildViewById(rootView, id);
      if (itGoodProductAddress == null) {
        break missingId;
      }

      id = R.id.it_good_secondkill_price;
      TextView itGoodSecondkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (itGoodSecondkillPrice == null) {
        break missingId;
      }

      id = R.id.it_good_size;
      TextView itGoodSize = ViewBindings.findChildViewById(rootView, id);
      if (itGoodSize == null) {
        break missingId;
      }

      id = R.id.progress_already_sell_num;
      TextView progressAlreadySellNum = ViewBindings.findChildViewById(rootView, id);
      if (progressAlreadySellNum == null) {
        break missingId;
      }

      id = R.id.proress_sell;
      ProgressBar proressSell = ViewBindings.findChildViewById(rootView, id);
      if (proressSell == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast. Calling bind on a root of another
      // type throws ClassCastException even when every child was found.
      return new ItemSecondkillFragmentBinding((LinearLayout) rootView, itAddToCartShop,
          itGoodExpireDate, itGoodImage, itGoodName, itGoodProductAddress, itGoodSecondkillPrice,
          itGoodSize, progressAlreadySellNum, proressSell);
    }
    // The labelled break leaves id at the failed lookup. Only the first missing view in order is
    // named, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
