/*
 * Wraps the item_original row layout in twenty typed child-view fields plus its LinearLayout root.
 * Either inflate overload builds the tree from item_original and hands it to bind. bind checks
 * every child ID in a fixed order and constructs the binding only once all twenty are found. The
 * constructor is private, so bind is the only way to obtain an instance, and because the fields
 * are final, a binding keeps referring to the exact views it was built from.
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

public final class ItemOriginalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindMenu;

  @NonNull
  public final CheckBox cbGov;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGov;

  @NonNull
  public final ImageView ivSub;

  /**
   * A LinearLayout container, not a text view, so its children are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final LinearLayout promitionType;

  @NonNull
  public final TextView secongKillSymbol;

  @NonNull
  public final TextView showLimmitNum;

  @NonNull
  public final TextView tvActPrice;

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

  /**
   * Typed as LinearLayout despite the tv prefix; it is looked up and cast as a layout, not as a
   * TextView.
   */
  @NonNull
  public final LinearLayout tvMenuTittle;

  @NonNull
  public final TextView tvPriceGov;

  @NonNull
  public final TextView tvProductCompany;

  /**
   * An EditText, so unlike the TextView fields its content can be changed by the user and read
   * back from this field.
   */
  @NonNull
  public final EditText tvValue;

  @NonNull
  public final TextView unit;

  /**
   * Parameters come in the same order as the fields and as the arguments bind passes. Many
   * neighbouring parameters share the TextView type, so swapping two of them would still compile
   * but would store the wrong views.
   */
  private ItemOriginalBinding(@NonNull LinearLayout rootView, @NonNull TextView bindMenu,
      @NonNull CheckBox cbGov, @NonNull ImageView ivAdd, @NonNull ImageView ivGov,
      @NonNull ImageView ivSub, @NonNull LinearLayout promitionType,
      @NonNull TextView secongKillSymbol, @NonNull TextView showLimmitNum,
      @NonNull TextView tvActPrice, @NonNull TextView tvCheapTicketsList,
      @NonNull TextView tvDescGov, @NonNull TextView tvEndSecond, @NonNull TextView tvListBind,
      @NonNull TextView tvMedicDate, @NonNull TextView tvMedicSize,
      @NonNull LinearLayout tvMenuTittle, @NonNull TextView tvPriceGov,
      @NonNull TextView tvProductCompany, @NonNull EditText tvValue, @NonNull TextView unit) {
    this.rootView = rootView;
    this.bindMenu = bindMenu;
    this.cbGov = cbGov;
    this.ivAdd = ivAdd;
    this.ivGov = ivGov;
    this.ivSub = ivSub;
    this.promitionType = promitionType;
    this.secongKillSymbol = secongKillSymbol;
    this.showLimmitNum = showLimmitNum;
    this.tvActPrice = tvActPrice;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use parent's layout parameters.
    // The view is attached only on the explicit addView below.
    View root = inflater.inflate(R.layout.item_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so any break leaves id holding the first
    // absent view's ID. Views after it are never searched.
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
      // The declared type causes a cast at this assignment. If promition_type names a view that is
      // not a LinearLayout, a ClassCastException is raised here instead of the missing-view
      // exception.
      LinearLayout promitionType = ViewBindings.findChildViewById(rootView, id);
      if (promitionType == null) {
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
      // The same cast rule applies: a view with ID tv_value that is not an EditText throws
      // ClassCastException at this line.
      EditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, after every child has already been found.
      return new ItemOriginalBinding((LinearLayout) rootView, bindMenu, cbGov, ivAdd, ivGov, ivSub,
          promitionType, secongKillSymbol, showLimmitNum, tvActPrice, tvCheapTicketsList,
          tvDescGov, tvEndSecond, tvListBind, tvMedicDate, tvMedicSize, tvMenuTittle, tvPriceGov,
          tvProductCompany, tvValue, unit);
    }
    // Reached only through a break. If both cb_gov and unit are missing, the message names cb_gov,
    // because cb_gov is checked second and the break happens before unit, which is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
