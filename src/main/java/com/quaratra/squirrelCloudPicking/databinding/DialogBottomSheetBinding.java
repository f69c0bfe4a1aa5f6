/*
 * Binds the dialog_bottom_sheet layout, a LinearLayout root holding a NestedScrollView, three
 * buttons and four text views that the fields expose by name. Both inflate overloads end in bind,
 * which resolves the eight views in a fixed order and stops at the first absent one. Only when all
 * eight are found does it construct the binding. The views are held as final references, so a
 * binding reflects the tree it was built from, and a fresh tree needs a new bind call.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alearyPay;

  @NonNull
  public final Button canelPay;

  @NonNull
  public final TextView closeDialog;

  @NonNull
  public final Button copy;

  /**
   * The scroll container is one of the looked-up children, not the root; the root is the
   * LinearLayout kept in rootView.
   */
  @NonNull
  public final NestedScrollView designBottomSheet;

  @NonNull
  public final TextView tradeAccount;

  @NonNull
  public final TextView tradeBankName;

  @NonNull
  public final TextView tradeCompany;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button alearyPay,
      @NonNull Button canelPay, @NonNull TextView closeDialog, @NonNull Button copy,
      @NonNull NestedScrollView designBottomSheet, @NonNull TextView tradeAccount,
      @NonNull TextView tradeBankName, @NonNull TextView tradeCompany) {
    this.rootView = rootView;
    this.alearyPay = alearyPay;
    this.canelPay = canelPay;
    this.closeDialog = closeDialog;
    this.copy = copy;
    this.designBottomSheet = designBottomSheet;
    this.tradeAccount = tradeAccount;
    this.tradeBankName = tradeBankName;
    this.tradeCompany = tradeCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aleary_pay;
      Button alearyPay = ViewBindings.findChildViewById(rootView, id);
      if (alearyPay == null) {
        break missingId;
      }

      id = R.id.canel_pay;
      Button canelPay = ViewBindings.findChildViewById(rootView, id);
      if (canelPay == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // The resource name carries a trailing underscore, so the layout must declare copy_ as the
      // id for this lookup to succeed.
      id = R.id.copy_;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      NestedScrollView designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.trade_account;
      TextView tradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccount == null) {
        break missingId;
      }

      id = R.id.trade_bank_name;
      TextView tradeBankName = ViewBindings.findChildViewById(rootView, id);
      if (tradeBankName == null) {
        break missingId;
      }

      id = R.id.trade_company;
      TextView tradeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tradeCompany == null) {
        break missingId;
      }

      // The constructor arguments follow field order. Swapping two arguments of the same type,
      // such as the TextViews, would still compile but would bind the wrong views.
      return new DialogBottomSheetBinding((LinearLayout) rootView, alearyPay, canelPay, closeDialog,
          copy, designBottomSheet, tradeAccount, tradeBankName, tradeCompany);
    }
    // This line is reached only by a break, and id is the last one assigned. For example, it is
    // R.id.trade_account when the five earlier views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
