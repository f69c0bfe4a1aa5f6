/*
 * Connects the item_used_coupon layout to typed fields for its seven required children, mostly
 * text views plus the cheapTopLay container. Both inflate overloads end in bind, which looks up
 * the ids from cheap_ticket_date through tv_enable_use_cheap_piao in that order. It builds the
 * binding only when all seven are present. A missing child stops the lookups at once and becomes a
 * NullPointerException carrying that child's resource name, so at most one missing id is reported
 * per call.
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

/**
 * Built only through bind, since the constructor is private; all fields are final and set once.
 */
public final class ItemUsedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field holds the view found under the root with the matching id, and is never null
   * once a binding exists.
   */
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

  private ItemUsedCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cheapTicketDate, @NonNull LinearLayout cheapTopLay,
      @NonNull TextView description, @NonNull TextView numSymbol, @NonNull TextView tvCheapButie,
      @NonNull TextView tvCheapPrice, @NonNull TextView tvEnableUseCheapPiao) {
    this.rootView = rootView;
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
  public static ItemUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, still supplies
    // layout params for the root, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_used_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedCouponBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // For example, if description and num_symbol are both absent, the break at description fires
    // first and num_symbol is never looked up.
    missingId: {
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

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ItemUsedCouponBinding((LinearLayout) rootView, cheapTicketDate, cheapTopLay,
          description, numSymbol, tvCheapButie, tvCheapPrice, tvEnableUseCheapPiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
