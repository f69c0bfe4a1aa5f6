/*
 * Connects the views of the item_shop_cart layout to typed fields, so callers can reach each child
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the 24 required children by id in a fixed order. Only if every one is
 * present does it pass them, with the root, to the private constructor. The first missing id stops
 * the lookups with a NullPointerException that names that id.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding points at the same view objects for its whole life.
 */
public final class ItemShopCartBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to LinearLayout, so a root of another type
   * fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindMenu;

  @NonNull
  public final CheckBox cbGov;

  @NonNull
  public final LinearLayout gift;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGov;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout promitionType;

  @NonNull
  public final LinearLayout promotion;

  @NonNull
  public final TextView secongKillSymbol;

  @NonNull
  public final TextView showLimmitNum;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActPromotion;

  @NonNull
  public final TextView tvActUnit;

  @NonNull
  public final TextView tvCheapTicketsList;

  @NonNull
  public final TextView tvDescGov;

  @NonNull
  public final TextView tvEndSecond;

  @NonNull
  public final TextView tvListBind;

  @NonNull
  public final TextView tvMedicDate;

  @NonNull
  public final TextView tvMedicSize;

  @NonNull
  public final LinearLayout tvMenuTittle;

  @NonNull
  public final TextView tvPriceGov;

  @NonNull
  public final TextView tvProductCompany;

  /**
   * Unlike the other tv fields, tvValue is declared as EditText, so its lookup in bind is assigned
   * to an EditText. A view with that id of a different type fails there with a ClassCastException.
   */
  @NonNull
  public final EditText tvValue;

  @NonNull
  public final TextView unit;

  /**
   * Takes the root and the 24 children in the order bind passes them. It only stores them and
   * checks nothing, so it relies on bind having already proven each one non-null.
   */
  private ItemShopCartBinding(@NonNull LinearLayout rootView, @NonNull TextView bindMenu,
      @NonNull CheckBox cbGov, @NonNull LinearLayout gift, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGov, @NonNull ImageView ivSub, @NonNull LinearLayout promitionType,
      @NonNull LinearLayout promotion, @NonNull TextView secongKillSymbol,
      @NonNull TextView showLimmitNum, @NonNull TextView tvActPrice,
      @NonNull TextView tvActPromotion, @NonNull TextView tvActUnit,
      @NonNull TextView tvCheapTicketsList, @NonNull TextView tvDescGov,
      @NonNull TextView tvEndSecond, @NonNull TextView tvListBind, @NonNull TextView tvMedicDate,
      @NonNull TextView tvMedicSize, @NonNull LinearLayout tvMenuTittle,
      @NonNull TextView tvPriceGov, @NonNull TextView tvProductCompany, @NonNull EditText tvValue,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.bindMenu = bindMenu;
    this.cbGov = cbGov;
    this.gift = gift;
    this.ivAdd = ivAdd;
    this.ivGov = ivGov;
    this.ivSub = ivSub;
    this.promitionType = promitionType;
    this.promotion = promotion;
    this.secongKillSymbol = secongKillSymbol;
    this.showLimmitNum = showLimmitNum;
    this.tvActPrice = tvActPrice;
    this.tvActPromotion = tvActPromotion;
    this.tvActUnit = tvActUnit;
    this.tvCheapTicketsList = tvCheapTicketsList;
    this.tvDescGov = tvDescGov;
    this.tvEndSecond = tvEndSecond;
    this.tvListBind = tvListBind;
    this.tvMedicDate = tvMedicDate;
    this.tvMedicSize = tvMedicSize;
    this.tvMenuTittle = tvMenuTittle;
    this.tvPriceGov = tvPriceGov;
    this.tvProductCompany = tvProductCompany;
    this.tvValue = tvValue;
    this.unit = unit;
  }

  /**
   * Returns the stored root as a LinearLayout, a narrower type than the interface's View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no ViewGroup from which to build layout params
   * for the root, and nothing is attached.
   */
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The parent is still passed so the
    // root gets layout params suited to it, and attaching, when asked for, is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, whether it came from inflate here or from elsewhere.
   */
  @NonNull
  public static ItemShopCartBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump past the return with a single break, leaving
    // id set to the id that failed. Lookups run in field order, so if both tv_value and unit are
    // missing, only tv_value is reported.
    missingId: {
      id = R.id.bind_menu;
      TextView bindMenu = ViewBindings.findChildViewById(rootView, id);
      if (bindMenu == null) {
        break missingId;
      }

      id = R.id.cb_gov;
      CheckBox cbGov = ViewBindings.findChildViewById(rootView, id);
      if (cbGov == null) {
        break missingId;
      }

      id = R.id.gift;
      LinearLayout gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_gov;
      ImageView ivGov = ViewBindings.findChildViewById(rootView, id);
      if (ivGov == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.promition_type;
      LinearLayout promitionType = ViewBindings.findChildViewById(rootView, id);
      if (promitionType == null) {
        break missingId;
      }

      id = R.id.promotion;
      LinearLayout promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.secong_kill_symbol;
      TextView secongKillSymbol = ViewBindings.findChildViewById(rootView, id);
      if (secongKillSymbol == null) {
        break missingId;
      }

      id = R.id.show_limmit_num;
      TextView showLimmitNum = ViewBindings.findChildViewById(rootView, id);
      if (showLimmitNum == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_promotion;
      TextView tvActPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvActPromotion == null) {
        break missingId;
      }

      id = R.id.tv_act_unit;
      TextView tvActUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvActUnit == null) {
        break missingId;
      }

      id = R.id.tv_cheap_tickets_list;
      TextView tvCheapTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapTicketsList == null) {
        break missingId;
      }

      id = R.id.tv_desc_gov;
      TextView tvDescGov = ViewBindings.findChildViewById(rootView, id);
      if (tvDescGov == null) {
        break missingId;
      }

      id = R.id.tv_end_second;
      TextView tvEndSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSecond == null) {
        break missingId;
      }

      id = R.id.tv_list_bind;
      TextView tvListBind = ViewBindings.findChildViewById(rootView, id);
      if (tvListBind == null) {
        break missingId;
      }

      id = R.id.tv_medic_date;
      TextView tvMedicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicDate == null) {
        break missingId;
      }

      id = R.id.tv_medic_size;
      TextView tvMedicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicSize == null) {
        break missingId;
      }

      id = R.id.tv_menu_tittle;
      LinearLayout tvMenuTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTittle == null) {
        break missingId;
      }

      id = R.id.tv_price_gov;
      TextView tvPriceGov = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGov == null) {
        break missingId;
      }

      id = R.id.tv_product_company;
      TextView tvProductCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCompany == null) {
        break missingId;
      }

      id = R.id.tv_value;
      EditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have returned non-null views.
      return new ItemShopCartBinding((LinearLayout) rootView, bindMenu, cbGov, gift, ivAdd, ivGov,
          ivSub, promitionType, promotion, secongKillSymbol, showLimmitNum, tvActPrice,
          tvActPromotion, tvActUnit, tvCheapTicketsList, tvDescGov, tvEndSecond, tvListBind,
          tvMedicDate, tvMedicSize, tvMenuTittle, tvPriceGov, tvProductCompany, tvValue, unit);
    }
    // Turns the numeric id into its resource name, so the message names tv_value, for example,
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails here, when bind runs, rather than later when a caller would touch a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
