/*
 * Binds the cash_activity layout, exposing three price text views, four check boxes, a further
 * price text, a pay button and a Toolbar as typed fields. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on an existing root. bind resolves the
 * ten children one by one and constructs the binding only after every lookup succeeds, so a
 * constructed instance never has a null field.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class CashActivityBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; the cast in bind means it is always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashCountAllPrice;

  @NonNull
  public final TextView cashProductPrice;

  @NonNull
  public final TextView cashTransportPrice;

  /**
   * The four check boxes are separate views with no grouping here, so nothing in this class stops
   * more than one from being checked at once.
   */
  @NonNull
  public final CheckBox crashPayAlipay;

  @NonNull
  public final CheckBox crashPayTransport;

  @NonNull
  public final CheckBox crashPayWeichat;

  @NonNull
  public final CheckBox crashPayYue;

  @NonNull
  public final TextView crashYuePrice;

  @NonNull
  public final Button pay;

  @NonNull
  public final Toolbar tooBar;

  private CashActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashCountAllPrice, @NonNull TextView cashProductPrice,
      @NonNull TextView cashTransportPrice, @NonNull CheckBox crashPayAlipay,
      @NonNull CheckBox crashPayTransport, @NonNull CheckBox crashPayWeichat,
      @NonNull CheckBox crashPayYue, @NonNull TextView crashYuePrice, @NonNull Button pay,
      @NonNull Toolbar tooBar) {
    this.rootView = rootView;
    this.cashCountAllPrice = cashCountAllPrice;
    this.cashProductPrice = cashProductPrice;
    this.cashTransportPrice = cashTransportPrice;
    this.crashPayAlipay = crashPayAlipay;
    this.crashPayTransport = crashPayTransport;
    this.crashPayWeichat = crashPayWeichat;
    this.crashPayYue = crashPayYue;
    this.crashYuePrice = crashYuePrice;
    this.pay = pay;
    this.tooBar = tooBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to the parent afterwards, so
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the value left in id when a break fires is
    // the missing one. For example, if the first seven views are found but crash_yue_price is not,
    // the break leaves id at R.id.crash_yue_price, pay and too_bar are never searched, and the
    // message ends with that ID's resource name.
    missingId: {
      id = R.id.cash_count_all_price;
      TextView cashCountAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashCountAllPrice == null) {
        break missingId;
      }

      id = R.id.cash_product_price;
      TextView cashProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashProductPrice == null) {
        break missingId;
      }

      id = R.id.cash_transport_price;
      TextView cashTransportPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashTransportPrice == null) {
        break missingId;
      }

      id = R.id.crash_pay_alipay;
      CheckBox crashPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (crashPayAlipay == null) {
        break missingId;
      }

      id = R.id.crash_pay_transport;
      CheckBox crashPayTransport = ViewBindings.findChildViewById(rootView, id);
      if (crashPayTransport == null) {
        break missingId;
      }

      id = R.id.crash_pay_weichat;
      CheckBox crashPayWeichat = ViewBindings.findChildViewById(rootView, id);
      if (crashPayWeichat == null) {
        break missingId;
      }

      id = R.id.crash_pay_yue;
      CheckBox crashPayYue = ViewBindings.findChildViewById(rootView, id);
      if (crashPayYue == null) {
        break missingId;
      }

      id = R.id.crash_yue_price;
      TextView crashYuePrice = ViewBindings.findChildViewById(rootView, id);
      if (crashYuePrice == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.too_bar;
      Toolbar tooBar = ViewBindings.findChildViewById(rootView, id);
      if (tooBar == null) {
        break missingId;
      }

      return new CashActivityBinding((LinearLayout) rootView, cashCountAllPrice, cashProductPrice,
          cashTransportPrice, crashPayAlipay, crashPayTransport, crashPayWeichat, crashPayYue,
          crashYuePrice, pay, tooBar);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the exception text
    // is readable. It can itself throw Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
