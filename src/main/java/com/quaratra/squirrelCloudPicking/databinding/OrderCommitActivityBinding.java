/*
 * Collects typed references to the order_commit_activity layout: the toolbar, the customer name,
 * phone and address fields, the price and fee text views, a RecyclerView, a phone input, a scan
 * icon and the commit button. The tree comes from an inflate overload, which feeds it to bind, or
 * bind is called on a tree built elsewhere. bind checks each of the nineteen ids in turn. It
 * either returns a holder with all of them set or throws, naming the first absent id, so code
 * using the fields needs no null checks.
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

public final class OrderCommitActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitOrder;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView orAllAddMoney;

  @NonNull
  public final TextView orCheapTicket;

  @NonNull
  public final TextView orCountAllPrice;

  @NonNull
  public final TextView orCountMoney;

  @NonNull
  public final TextView orCountTotalMoney;

  @NonNull
  public final TextView orCustomerAddress;

  @NonNull
  public final ImageView orCustomerLocateIcon;

  /**
   * Only the view reference is held; nothing in this binding sets its adapter or layout manager,
   * so rows appear only after the caller configures it.
   */
  @NonNull
  public final RecyclerView orCustomerMedicineRecycle;

  @NonNull
  public final TextView orCustomerName;

  @NonNull
  public final TextView orCustomerPhoneNum;

  @NonNull
  public final TextView orTransportMoney;

  /**
   * A child LinearLayout found under the push id, separate from the private rootView even though
   * both share the type.
   */
  @NonNull
  public final LinearLayout push;

  @NonNull
  public final RelativeLayout rlOpenall;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Toolbar toolbarConfirmOrder;

  @NonNull
  public final TextView txtOpen;

  /**
   * Private, so instances come only from bind after all nineteen views have been found. The
   * arguments map to the fields by position, and swapping two of the same type, such as two
   * TextViews, would compile but bind the wrong views.
   */
  private OrderCommitActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commitOrder,
      @NonNull EditText inputPhone, @NonNull TextView orAllAddMoney,
      @NonNull TextView orCheapTicket, @NonNull TextView orCountAllPrice,
      @NonNull TextView orCountMoney, @NonNull TextView orCountTotalMoney,
      @NonNull TextView orCustomerAddress, @NonNull ImageView orCustomerLocateIcon,
      @NonNull RecyclerView orCustomerMedicineRecycle, @NonNull TextView orCustomerName,
      @NonNull TextView orCustomerPhoneNum, @NonNull TextView orTransportMoney,
      @NonNull LinearLayout push, @NonNull RelativeLayout rlOpenall, @NonNull ImageView scan,
      @NonNull TextView tips, @NonNull Toolbar toolbarConfirmOrder, @NonNull TextView txtOpen) {
    this.rootView = rootView;
    this.commitOrder = commitOrder;
    this.inputPhone = inputPhone;
    this.orAllAddMoney = orAllAddMoney;
    this.orCheapTicket = orCheapTicket;
    this.orCountAllPrice = orCountAllPrice;
    this.orCountMoney = orCountMoney;
    this.orCountTotalMoney = orCountTotalMoney;
    this.orCustomerAddress = orCustomerAddress;
    this.orCustomerLocateIcon = orCustomerLocateIcon;
    this.orCustomerMedicineRecycle = orCustomerMedicineRecycle;
    this.orCustomerName = orCustomerName;
    this.orCustomerPhoneNum = orCustomerPhoneNum;
    this.orTransportMoney = orTransportMoney;
    this.push = push;
    this.rlOpenall = rlOpenall;
    this.scan = scan;
    this.tips = tips;
    this.toolbarConfirmOrder = toolbarConfirmOrder;
    this.txtOpen = txtOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, which after inflate is the layout's own root and never the
    // parent container, even when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static OrderCommitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached, and its XML layout
    // parameters have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCommitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned root is the layout itself, which lets bind
    // cast it; attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_commit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCommitActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from commit_order through txt_open in field order; if both scan and tips are
    // missing, the block stops at scan and only scan is reported.
    missingId: {
      id = R.id.commit_order;
      Button commitOrder = ViewBindings.findChildViewById(rootView, id);
      if (commitOrder == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.or_all_add_money;
      TextView orAllAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (orAllAddMoney == null) {
        break missingId;
      }

      id = R.id.or_cheap_ticket;
      TextView orCheapTicket = ViewBindings.findChildViewById(rootView, id);
      if (orCheapTicket == null) {
        break missingId;
      }

      id = R.id.or_count_all_price;
      TextView orCountAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orCountAllPrice == null) {
        break missingId;
      }

      id = R.id.or_count_money;
      TextView orCountMoney = ViewBindings.findChildViewById(rootView, id);
      if (orCountMoney == null) {
        break missingId;
      }

      id = R.id.or_count_total_money;
      TextView orCountTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (orCountTotalMoney == null) {
        break missingId;
      }

      id = R.id.or_customer_address;
      TextView orCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerAddress == null) {
        break missingId;
      }

      id = R.id.or_customer_locate_icon;
      ImageView orCustomerLocateIcon = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerLocateIcon == null) {
        break missingId;
      }

      id = R.id.or_customer_medicine_recycle;
      // The variable's type fixes the lookup's result type, so if or_customer_medicine_recycle
      // names a view that is not a RecyclerView, the implicit cast throws ClassCastException
      // before the null check runs.
      RecyclerView orCustomerMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerMedicineRecycle == null) {
        break missingId;
      }

      id = R.id.or_customer_name;
      TextView orCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerName == null) {
        break missingId;
      }

      id = R.id.or_customer_phone_num;
      TextView orCustomerPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (orCustomerPhoneNum == null) {
        break missingId;
      }

      id = R.id.or_transport_money;
      TextView orTransportMoney = ViewBindings.findChildViewById(rootView, id);
      if (orTransportMoney == null) {
        break missingId;
      }

      id = R.id.push;
      LinearLayout push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.rl_openall;
      RelativeLayout rlOpenall = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenall == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar_confirm_order;
      Toolbar toolbarConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConfirmOrder == null) {
        break missingId;
      }

      id = R.id.txt_open;
      TextView txtOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtOpen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root element to
      // be a LinearLayout, otherwise ClassCastException is thrown here.
      return new OrderCommitActivityBinding((LinearLayout) rootView, commitOrder, inputPhone,
          orAllAddMoney, orCheapTicket, orCountAllPrice, orCountMoney, orCountTotalMoney,
          orCustomerAddress, orCustomerLocateIcon, orCustomerMedicineRecycle, orCustomerName,
          orCustomerPhoneNum, orTransportMoney, push, rlOpenall, scan, tips, toolbarConfirmOrder,
          txtOpen);
    }
    // Reached only through a break, so id is the missing one. The message then reads like
    // com.quaratra.squirrelCloudPicking:id/scan rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller that wants to handle an
    // incomplete layout must catch that type rather than a resource-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
