/*
 * Binds the item_cheap_ticket layout: a LinearLayout root with six TextViews and one nested
 * LinearLayout, all required. Callers inflate the row or hand an inflated root to bind. bind looks
 * up the seven IDs in declaration order and either constructs the binding or throws for the first
 * absent one. The binding holds references only and keeps no other state.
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

public final class ItemCheapTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cheapTicketDate;

  /**
   * Unlike its TextView siblings this child is a LinearLayout, so text setters do not apply to it.
   */
  @NonNull
  public final LinearLayout cheapTopLay;

  @NonNull
  public final TextView getTicketDate;

  @NonNull
  public final TextView numSymbol;

  @NonNull
  public final TextView tvCheapButie;

  @NonNull
  public final TextView tvCheapPiao;

  @NonNull
  public final TextView tvEnableUseCheapPiao;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found and
   * non-null.
   */
  private ItemCheapTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cheapTicketDate, @NonNull LinearLayout cheapTopLay,
      @NonNull TextView getTicketDate, @NonNull TextView numSymbol, @NonNull TextView tvCheapButie,
      @NonNull TextView tvCheapPiao, @NonNull TextView tvEnableUseCheapPiao) {
    this.rootView = rootView;
    this.cheapTicketDate = cheapTicketDate;
    this.cheapTopLay = cheapTopLay;
    this.getTicketDate = getTicketDate;
    this.numSymbol = numSymbol;
    this.tvCheapButie = tvCheapButie;
    this.tvCheapPiao = tvCheapPiao;
    this.tvEnableUseCheapPiao = tvEnableUseCheapPiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheapTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheapTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so layout params come from the parent while the view stays
    // detached unless attachToParent is true. In that case a null parent leads to
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cheap_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheapTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one id variable. If, say, the first three resolve and num_symbol does
    // not, the break leaves id at R.id.num_symbol, and the remaining three are skipped.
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

      id = R.id.get_ticket_date;
      TextView getTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (getTicketDate == null) {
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

      id = R.id.tv_cheap_piao;
      TextView tvCheapPiao = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapPiao == null) {
        break missingId;
      }

      id = R.id.tv_enable_use_cheap_piao;
      TextView tvEnableUseCheapPiao = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableUseCheapPiao == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root of another type therefore
      // surfaces as ClassCastException rather than the missing-view message.
      return new ItemCheapTicketBinding((LinearLayout) rootView, cheapTicketDate, cheapTopLay,
          getTicketDate, numSymbol, tvCheapButie, tvCheapPiao, tvEnableUseCheapPiao);
    }
    // getResourceName is called only on this failure path, for the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
