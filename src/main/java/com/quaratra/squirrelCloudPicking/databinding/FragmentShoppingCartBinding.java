/*
 * Gives typed access to the views of the fragment_shopping_cart layout: buttons, check boxes, a
 * SmartRefreshLayout, a RecyclerView, and several text and layout views. inflate produces the
 * hierarchy and passes it to bind. bind looks up eighteen child IDs in a fixed order, stops at the
 * first absent one and throws with its resource name. One field, shopCartLin, is never looked up:
 * it is the root cast to LinearLayout, so it and rootView refer to the same object. Nothing can
 * change an instance once it is built.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaratra.squirrelCloudPicking.R;

public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * Same object as shopCartLin; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckOut;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox cbAll;

  /**
   * Distinct from cbAll. Each is bound from its own ID (checkbox_all and cb_all), so the layout
   * must contain both for bind to succeed.
   */
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ImageView closeKillsecondTip;

  @NonNull
  public final SmartRefreshLayout fresh;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView moveOvertimeMedicine;

  @NonNull
  public final LinearLayout promotionTittle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not a child view. bind fills it with the root itself, so anything done through it acts on the
   * whole layout root.
   */
  @NonNull
  public final LinearLayout shopCartLin;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final TextView tvLimittPrice;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvSecondLimmit;

  @NonNull
  public final TextView tvShopcartCount;

  @NonNull
  public final TextView tvShopcartEdit;

  @NonNull
  public final TextView tvShopcartTotal;

  /**
   * Private; only bind calls it, after all eighteen lookups have succeeded and with shopCartLin
   * set to the same object as rootView.
   */
  private FragmentShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckOut,
      @NonNull Button btnDelete, @NonNull CheckBox cbAll, @NonNull CheckBox checkboxAll,
      @NonNull ImageView closeKillsecondTip, @NonNull SmartRefreshLayout fresh,
      @NonNull LinearLayout llCheckAll, @NonNull LinearLayout llDelete,
      @NonNull TextView moveOvertimeMedicine, @NonNull LinearLayout promotionTittle,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout shopCartLin,
      @NonNull TextView shopText, @NonNull TextView tvLimittPrice, @NonNull TextView tvPromotion,
      @NonNull TextView tvSecondLimmit, @NonNull TextView tvShopcartCount,
      @NonNull TextView tvShopcartEdit, @NonNull TextView tvShopcartTotal) {
    this.rootView = rootView;
    this.btnCheckOut = btnCheckOut;
    this.btnDelete = btnDelete;
    this.cbAll = cbAll;
    this.checkboxAll = checkboxAll;
    this.closeKillsecondTip = closeKillsecondTip;
    this.fresh = fresh;
    this.llCheckAll = llCheckAll;
    this.llDelete = llDelete;
    this.moveOvertimeMedicine = moveOvertimeMedicine;
    this.promotionTittle = promotionTittle;
    this.recyclerview = recyclerview;
    this.shopCartLin = shopCartLin;
    this.shopText = shopText;
    this.tvLimittPrice = tvLimittPrice;
    this.tvPromotion = tvPromotion;
    this.tvSecondLimmit = tvSecondLimmit;
    this.tvShopcartCount = tvShopcartCount;
    this.tvShopcartEdit = tvShopcartEdit;
    this.tvShopcartTotal = tvShopcartTotal;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, which bind
    // relies on. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the failing ID. For
    // example, if the first ten lookups succeed and recyclerview is missing, id equals
    // R.id.recyclerview at the break, and none of the later IDs are checked.
    missingId: {
      id = R.id.btn_check_out;
      Button btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.close_killsecond_tip;
      ImageView closeKillsecondTip = ViewBindings.findChildViewById(rootView, id);
      if (closeKillsecondTip == null) {
        break missingId;
      }

      id = R.id.fresh;
      SmartRefreshLayout fresh = ViewBindings.findChildViewById(rootView, id);
      if (fresh == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.move_overtime_medicine;
      TextView moveOvertimeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (moveOvertimeMedicine == null) {
        break missingId;
      }

      id = R.id.promotion_tittle;
      LinearLayout promotionTittle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTittle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break out of the block. It throws
      // ClassCastException here if the root is not a LinearLayout, before the remaining seven IDs
      // are checked.
      LinearLayout shopCartLin = (LinearLayout) rootView;

      id = R.id.shop_text;
      TextView shopText = ViewBindings.findChildViewById(rootView, id);
      if (shopText == null) {
        break missingId;
      }

      id = R.id.tv_limitt_price;
      TextView tvLimittPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLimittPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_second_limmit;
      TextView tvSecondLimmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLimmit == null) {
        break missingId;
      }

      id = R.id.tv_shopcart_count;
      TextView tvShopcartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopcartCount == null) {
        break missingId;
      }

      id = R.id.tv_shopcart_edit;
      TextView tvShopcartEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvShopcartEdit == null) {
        break missingId;
      }

      id = R.id.tv_shopcart_total;
      TextView tvShopcartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShopcartTotal == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as shopCartLin.
      return new FragmentShoppingCartBinding((LinearLayout) rootView, btnCheckOut, btnDelete, cbAll,
          checkboxAll, closeKillsecondTip, fresh, llCheckAll, llDelete, moveOvertimeMedicine,
          promotionTittle, recyclerview, shopCartLin, shopText, tvLimittPrice, tvPromotion,
          tvSecondLimmit, tvShopcartCount, tvShopcartEdit, tvShopcartTotal);
    }
    // Reached only through a break. It turns the integer ID into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
