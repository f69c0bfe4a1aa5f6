/*
 * Holds typed references to the views of the apply_goods_money_activity layout: under a
 * LinearLayout root are a toolbar, many text fields, a RecyclerView, an EditText, two buttons,
 * image views and nested layouts. inflate inflates the layout and hands its root to bind, or a
 * caller passes an existing tree to bind directly. bind checks twenty-three ids in alphabetical
 * order of their resource names and builds the object only when all are present; otherwise it
 * throws naming the first absent one. Several ids are also used by the after-buy binding, but each
 * lookup searches only this binding's own root, so the shared names do not clash.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ApplyGoodsMoneyActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; typed LinearLayout because bind casts the passed
   * view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNum;

  @NonNull
  public final TextView applyReason;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final LinearLayout backMoney;

  @NonNull
  public final TextView backPrice;

  @NonNull
  public final LinearLayout dtBackGoodReason;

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

  /**
   * The one EditText among the fields; every other text view here is a plain TextView.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final Button firstStep;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RelativeLayout pickP;

  @NonNull
  public final ImageView pickPhoto;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textCount;

  /**
   * Private, so the only way to build one is through bind after all twenty-three lookups have
   * returned non-null views.
   */
  private ApplyGoodsMoneyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyNum, @NonNull TextView applyReason, @NonNull Toolbar back,
      @NonNull LinearLayout backMoney, @NonNull TextView backPrice,
      @NonNull LinearLayout dtBackGoodReason, @NonNull LinearLayout dtBackMoney,
      @NonNull RecyclerView dtCustomerMedicineRecycle, @NonNull TextView dtCustomerName,
      @NonNull TextView dtNumSn, @NonNull TextView dtOrderStatus, @NonNull TextView dtProductType,
      @NonNull RelativeLayout dtRlOpenall, @NonNull ImageView dtTransportPrice,
      @NonNull TextView dtTxtOpen, @NonNull EditText etContent, @NonNull Button firstStep,
      @NonNull TextView orderStatus, @NonNull ImageView photo, @NonNull RelativeLayout pickP,
      @NonNull ImageView pickPhoto, @NonNull Button submit, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.applyNum = applyNum;
    this.applyReason = applyReason;
    this.back = back;
    this.backMoney = backMoney;
    this.backPrice = backPrice;
    this.dtBackGoodReason = dtBackGoodReason;
    this.dtBackMoney = dtBackMoney;
    this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
    this.dtCustomerName = dtCustomerName;
    this.dtNumSn = dtNumSn;
    this.dtOrderStatus = dtOrderStatus;
    this.dtProductType = dtProductType;
    this.dtRlOpenall = dtRlOpenall;
    this.dtTransportPrice = dtTransportPrice;
    this.dtTxtOpen = dtTxtOpen;
    this.etContent = etContent;
    this.firstStep = firstStep;
    this.orderStatus = orderStatus;
    this.photo = photo;
    this.pickP = pickP;
    this.pickPhoto = pickPhoto;
    this.submit = submit;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params until
   * the caller adds it.
   */
  @NonNull
  public static ApplyGoodsMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent, and the parent only supplies layout params. With attachToParent true the root is added
   * by hand, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ApplyGoodsMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_goods_money_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyGoodsMoneyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup so that a break leaves it naming the failed view. Example: if
    // apply_num and apply_reason are found but back is not, the block exits with id equal to
    // R.id.back and none of the twenty later ids are checked. Fixing one absent view can therefore
    // reveal the next on a later call.
    missingId: {
      id = R.id.apply_num;
      TextView applyNum = ViewBindings.findChildViewById(rootView, id);
      if (applyNum == null) {
        break missingId;
      }

      id = R.id.apply_reason;
      TextView applyReason = ViewBindings.findChildViewById(rootView, id);
      if (applyReason == null) {
        break missingId;
      }

      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_money;
      LinearLayout backMoney = ViewBindings.findChildViewById(rootView, id);
      if (backMoney == null) {
        break missingId;
      }

      id = R.id.back_price;
      TextView backPrice = ViewBindings.findChildViewById(rootView, id);
      if (backPrice == null) {
        break missingId;
      }

      id = R.id.dt_back_good_reason;
      LinearLayout dtBackGoodReason = ViewBindings.findChildViewById(rootView, id);
      if (dtBackGoodReason == null) {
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

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.first_step;
      Button firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pick_p;
      RelativeLayout pickP = ViewBindings.findChildViewById(rootView, id);
      if (pickP == null) {
        break missingId;
      }

      id = R.id.pick_photo;
      ImageView pickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pickPhoto == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Checked last, so a layout lacking text_count fails only after all twenty-two earlier
      // lookups have succeeded.
      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a LinearLayout, even though all children were found.
      return new ApplyGoodsMoneyActivityBinding((LinearLayout) rootView, applyNum, applyReason,
          back, backMoney, backPrice, dtBackGoodReason, dtBackMoney, dtCustomerMedicineRecycle,
          dtCustomerName, dtNumSn, dtOrderStatus, dtProductType, dtRlOpenall, dtTransportPrice,
          dtTxtOpen, etContent, firstStep, orderStatus, photo, pickP, pickPhoto, submit, textCount);
    }
    // Converts the numeric id to its full resource name so the message identifies the view from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
