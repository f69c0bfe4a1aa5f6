/*
 * Binds the item_coupon layout: a LinearLayout root with seven TextViews and one nested
 * LinearLayout, all required. It shares several IDs with the cheap ticket row, such as
 * cheap_ticket_date, cheap_top_lay, num_symbol, tv_cheap_butie and tv_enable_use_cheap_piao, but
 * adds cheap_ticket_btn, description and tv_cheap_price. Both inflate overloads feed bind, which
 * resolves the eight children in order and builds the instance or throws for the first absent one.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so any click handling is attached to this text view.
   */
  @NonNull
  public final TextView cheapTicketBtn;

  @NonNull
  public final TextView cheapTicketDate;

  @NonNull
  public final LinearLayout cheapTopLay;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView numSymbol;

  @NonNull
  public final TextView tvCheapButie;

  @NonNull
  public final TextView tvCheapPrice;

  @NonNull
  public final TextView tvEnableUseCheapPiao;

  /**
   * Private, so the only way to obtain an instance is through bind, after all eight views were
   * found.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView cheapTicketBtn,
      @NonNull TextView cheapTicketDate, @NonNull LinearLayout cheapTopLay,
      @NonNull TextView description, @NonNull TextView numSymbol, @NonNull TextView tvCheapButie,
      @NonNull TextView tvCheapPrice, @NonNull TextView tvEnableUseCheapPiao) {
    this.rootView = rootView;
    this.cheapTicketBtn = cheapTicketBtn;
    this.cheapTicketDate = cheapTicketDate;
    this.cheapTopLay = cheapTopLay;
    this.description = description;
    this.numSymbol = numSymbol;
    this.tvCheapButie = tvCheapButie;
    this.tvCheapPrice = tvCheapPrice;
    this.tvEnableUseCheapPiao = tvEnableUseCheapPiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachment stays under caller control. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if cheap_ticket_btn and cheap_ticket_date
    // resolve but cheap_top_lay is absent, id stays R.id.cheap_top_lay and the five later IDs are
    // not searched.
    missingId: {
      id = R.id.cheap_ticket_btn;
      TextView cheapTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (cheapTicketBtn == null) {
        break missingId;
      }

      id = R.id.cheap_ticket_date;
      TextView cheapTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (cheapTicketDate == null) {
        break missingId;
      }

      id = R.id.cheap_top_lay;
      LinearLayout cheapTopLay = ViewBindings.findChildViewById(rootView, id);
      if (cheapTopLay == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.num_symbol;
      TextView numSymbol = ViewBindings.findChildViewById(rootView, id);
      if (numSymbol == null) {
        break missingId;
      }

      id = R.id.tv_cheap_butie;
      TextView tvCheapButie = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapButie == null) {
        break missingId;
      }

      id = R.id.tv_cheap_price;
      TextView tvCheapPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapPrice == null) {
        break missingId;
      }

      id = R.id.tv_enable_use_cheap_piao;
      TextView tvEnableUseCheapPiao = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableUseCheapPiao == null) {
        break missingId;
      }

      // The cast to LinearLayout occurs only after every lookup succeeded, so a wrongly typed root
      // gives ClassCastException, not the missing-view message.
      return new ItemCouponBinding((LinearLayout) rootView, cheapTicketBtn, cheapTicketDate,
          cheapTopLay, description, numSymbol, tvCheapButie, tvCheapPrice, tvEnableUseCheapPiao);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
