/*
 * Holds typed references to the views of the apply_after_buy_activity layout, whose root is a
 * LinearLayout holding a toolbar, text fields, a RecyclerView, image views and nested layouts.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind, or
 * they call bind on a view tree they already have. bind looks up all twelve ids in alphabetical
 * order of their resource names and builds the object only when every one is found. If an id is
 * absent it throws, naming that id. All fields are final, so the references never change after
 * construction.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ApplyAfterBuyActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; typed LinearLayout because bind casts
   * the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final LinearLayout dtBackGoodPrice;

  @NonNull
  public final LinearLayout dtBackMoney;

  @NonNull
  public final RecyclerView dtCustomerMedicineRecycle;

  @NonNull
  public final TextView dtCustomerName;

  @NonNull
  public final TextView dtNumSn;

  @NonNull
  public final TextView dtOrderStatus;

  @NonNull
  public final TextView dtProductType;

  @NonNull
  public final RelativeLayout dtRlOpenall;

  @NonNull
  public final ImageView dtTransportPrice;

  @NonNull
  public final TextView dtTxtOpen;

  @NonNull
  public final TextView orderStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ApplyAfterBuyActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull LinearLayout dtBackGoodPrice, @NonNull LinearLayout dtBackMoney,
      @NonNull RecyclerView dtCustomerMedicineRecycle, @NonNull TextView dtCustomerName,
      @NonNull TextView dtNumSn, @NonNull TextView dtOrderStatus, @NonNull TextView dtProductType,
      @NonNull RelativeLayout dtRlOpenall, @NonNull ImageView dtTransportPrice,
      @NonNull TextView dtTxtOpen, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.back = back;
    this.dtBackGoodPrice = dtBackGoodPrice;
    this.dtBackMoney = dtBackMoney;
    this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
    this.dtCustomerName = dtCustomerName;
    this.dtNumSn = dtNumSn;
    this.dtOrderStatus = dtOrderStatus;
    this.dtProductType = dtProductType;
    this.dtRlOpenall = dtRlOpenall;
    this.dtTransportPrice = dtTransportPrice;
    this.dtTxtOpen = dtTxtOpen;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ApplyAfterBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that it returns the layout's own root rather than the parent,
   * while a given parent still supplies layout params. When attachToParent is true the root is
   * added by hand, which needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ApplyAfterBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_after_buy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyAfterBuyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. Example:
    // if back is found but dt_back_good_price is not, id equals R.id.dt_back_good_price and later
    // ids are never checked, so each call reports one absent view at most.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dt_back_good_price;
      LinearLayout dtBackGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (dtBackGoodPrice == null) {
        break missingId;
      }

      id = R.id.dt_back_money;
      LinearLayout dtBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (dtBackMoney == null) {
        break missingId;
      }

      id = R.id.dt_customer_medicine_recycle;
      RecyclerView dtCustomerMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerMedicineRecycle == null) {
        break missingId;
      }

      id = R.id.dt_customer_name;
      TextView dtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerName == null) {
        break missingId;
      }

      id = R.id.dt_num_sn;
      TextView dtNumSn = ViewBindings.findChildViewById(rootView, id);
      if (dtNumSn == null) {
        break missingId;
      }

      id = R.id.dt_order_status;
      TextView dtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderStatus == null) {
        break missingId;
      }

      id = R.id.dt_product_type;
      TextView dtProductType = ViewBindings.findChildViewById(rootView, id);
      if (dtProductType == null) {
        break missingId;
      }

      id = R.id.dt_rl_openall;
      RelativeLayout dtRlOpenall = ViewBindings.findChildViewById(rootView, id);
      if (dtRlOpenall == null) {
        break missingId;
      }

      id = R.id.dt_transport_price;
      ImageView dtTransportPrice = ViewBindings.findChildViewById(rootView, id);
      if (dtTransportPrice == null) {
        break missingId;
      }

      id = R.id.dt_txt_open;
      TextView dtTxtOpen = ViewBindings.findChildViewById(rootView, id);
      if (dtTxtOpen == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ApplyAfterBuyActivityBinding((LinearLayout) rootView, back, dtBackGoodPrice,
          dtBackMoney, dtCustomerMedicineRecycle, dtCustomerName, dtNumSn, dtOrderStatus,
          dtProductType, dtRlOpenall, dtTransportPrice, dtTxtOpen, orderStatus);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
