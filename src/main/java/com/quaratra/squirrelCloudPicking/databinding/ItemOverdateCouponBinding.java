/*
 * Binds the item_overdate_coupon layout. inflate builds the view tree, and bind looks up seven
 * children by ID under the LinearLayout root, checking cheap_ticket_date first and
 * tv_enable_use_cheap_piao last. Only when all seven are found does bind call the private
 * constructor, which stores them in final public fields. Otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemOverdateCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cheapTicketDate;

  /**
   * The only LinearLayout among the seven children; the rest are TextView fields. The typed lookup
   * fails with ClassCastException if cheap_top_lay refers to another view type.
   */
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
   * Arguments follow the field order, and six of them are TextView. Swapping two of those would
   * compile but store the wrong views.
   */
  private ItemOverdateCouponBinding(@NonNull LinearLayout rootView,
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
  public static ItemOverdateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverdateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout parameters. Attaching happens
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overdate_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverdateCouponBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the code after this block report the missing
    // view. For example, if num_symbol is absent, the break at its check leaves id equal to
    // R.id.num_symbol, and the three later views are never searched.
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

      // The root cast happens only after all children are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new ItemOverdateCouponBinding((LinearLayout) rootView, cheapTicketDate, cheapTopLay,
          description, numSymbol, tvCheapButie, tvCheapPrice, tvEnableUseCheapPiao);
    }
    // The message carries the resource name. For example, a missing description view gives
    // "Missing required view with ID: com.quaratra.squirrelCloudPicking:id/description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
