/*
 * Binds the views of the apply_progress_activity layout to typed fields, so callers can read them
 * without looking up ids. Callers start at one of the inflate methods, which inflate the layout
 * and hand the root to bind, or they call bind directly with a root inflated elsewhere. bind finds
 * each of the twenty-two child views by id in a fixed order and throws on the first one that is
 * absent. Only after all of them are found does it pass them to the private constructor. The
 * resulting object just holds the references, and getRoot returns the root.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quaratra.squirrelCloudPicking.view.MyReboundScrollView;

/**
 * Every public field is final and set once by the constructor, so a binding refers to the same
 * view objects for its whole life; another inflate call gives a new, separate set.
 */
public final class ApplyProgressActivityBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout; it is not one of the looked-up children and
   * is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView backGoodsDate;

  @NonNull
  public final TextView backMoneyMoney;

  @NonNull
  public final TextView backMoneyNum;

  @NonNull
  public final TextView backMoneyReason;

  @NonNull
  public final LinearLayout bottomServerLl;

  @NonNull
  public final RecyclerView dtCustomerMedicineRecycle;

  @NonNull
  public final TextView dtCustomerName;

  @NonNull
  public final TextView dtCustomerPhone;

  @NonNull
  public final TextView dtProductType;

  @NonNull
  public final RelativeLayout dtRlOpenall;

  @NonNull
  public final TextView dtTxtOpen;

  @NonNull
  public final TextView inputOrder;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final TextView regretApply;

  @NonNull
  public final MyReboundScrollView scrollV;

  @NonNull
  public final LinearLayout taansportLl;

  @NonNull
  public final TextView transportCompany;

  @NonNull
  public final TextView transportOrderSn;

  /**
   * Private, so bind is the only way to get an instance; bind reaches this call only after all
   * twenty-two lookups succeeded, which is what lets every field be marked non-null.
   */
  private ApplyProgressActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLl, @NonNull TextView applyTime, @NonNull Toolbar back,
      @NonNull TextView backGoodsDate, @NonNull TextView backMoneyMoney,
      @NonNull TextView backMoneyNum, @NonNull TextView backMoneyReason,
      @NonNull LinearLayout bottomServerLl, @NonNull RecyclerView dtCustomerMedicineRecycle,
      @NonNull TextView dtCustomerName, @NonNull TextView dtCustomerPhone,
      @NonNull TextView dtProductType, @NonNull RelativeLayout dtRlOpenall,
      @NonNull TextView dtTxtOpen, @NonNull TextView inputOrder, @NonNull TextView progressStatus,
      @NonNull TextView regretApply, @NonNull MyReboundScrollView scrollV,
      @NonNull LinearLayout taansportLl, @NonNull TextView transportCompany,
      @NonNull TextView transportOrderSn) {
    this.rootView = rootView;
    this.address = address;
    this.addressLl = addressLl;
    this.applyTime = applyTime;
    this.back = back;
    this.backGoodsDate = backGoodsDate;
    this.backMoneyMoney = backMoneyMoney;
    this.backMoneyNum = backMoneyNum;
    this.backMoneyReason = backMoneyReason;
    this.bottomServerLl = bottomServerLl;
    this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
    this.dtCustomerName = dtCustomerName;
    this.dtCustomerPhone = dtCustomerPhone;
    this.dtProductType = dtProductType;
    this.dtRlOpenall = dtRlOpenall;
    this.dtTxtOpen = dtTxtOpen;
    this.inputOrder = inputOrder;
    this.progressStatus = progressStatus;
    this.regretApply = regretApply;
    this.scrollV = scrollV;
    this.taansportLl = taansportLl;
    this.transportCompany = transportCompany;
    this.transportOrderSn = transportOrderSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ApplyProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets LayoutInflater build the root's layout params
    // for that parent without adding the root to it; the add is done below, only when asked.
    View root = inflater.inflate(R.layout.apply_progress_activity, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all these ids and whose root is a LinearLayout, whether
   * it came from inflate or from somewhere else.
   */
  @NonNull
  public static ApplyProgressActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and lands
    // on the throw below; a full pass leaves only through the return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.address;
      // findChildViewById searches the views below the root, not the root itself. Its result type
      // is inferred from the variable, so if the view under this id is of another class, the
      // assignment throws a ClassCastException rather than yielding null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_ll;
      LinearLayout addressLl = ViewBindings.findChildViewById(rootView, id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_goods_date;
      TextView backGoodsDate = ViewBindings.findChildViewById(rootView, id);
      if (backGoodsDate == null) {
        break missingId;
      }

      id = R.id.back_money_money;
      TextView backMoneyMoney = ViewBindings.findChildViewById(rootView, id);
      if (backMoneyMoney == null) {
        break missingId;
      }

      id = R.id.back_money_num;
      TextView backMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (backMoneyNum == null) {
        break missingId;
      }

      id = R.id.back_money_reason;
      TextView backMoneyReason = ViewBindings.findChildViewById(rootView, id);
      if (backMoneyReason == null) {
        break missingId;
      }

      id = R.id.bottom_server_ll;
      LinearLayout bottomServerLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomServerLl == null) {
        break missingId;
      }

      id = R.id.dt_customer_medicine_recycle;
      RecyclerView dtCustomerMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerMedicineRecycle == null) {
        break missingId;
      }

      id = R.id.dt_customer_name;
      TextView dtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerName == null) {
        break missingId;
      }

      id = R.id.dt_customer_phone;
      TextView dtCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dtCustomerPhone == null) {
        break missingId;
      }

      id = R.id.dt_product_type;
      TextView dtProductType = ViewBindings.findChildViewById(rootView, id);
      if (dtProductType == null) {
        break missingId;
      }

      id = R.id.dt_rl_openall;
      RelativeLayout dtRlOpenall = ViewBindings.findChildViewById(rootView, id);
      if (dtRlOpenall == null) {
        break missingId;
      }

      id = R.id.dt_txt_open;
      TextView dtTxtOpen = ViewBindings.findChildViewById(rootView, id);
      if (dtTxtOpen == null) {
        break missingId;
      }

      id = R.id.input_order;
      TextView inputOrder = ViewBindings.findChildViewById(rootView, id);
      if (inputOrder == null) {
        break missingId;
      }

      id = R.id.progress_status;
      TextView progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.regret_apply;
      TextView regretApply = ViewBindings.findChildViewById(rootView, id);
      if (regretApply == null) {
        break missingId;
      }

      id = R.id.scroll_v;
      MyReboundScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.taansport_ll;
      LinearLayout taansportLl = ViewBindings.findChildViewById(rootView, id);
      if (taansportLl == null) {
        break missingId;
      }

      id = R.id.transport_company;
      TextView transportCompany = ViewBindings.findChildViewById(rootView, id);
      if (transportCompany == null) {
        break missingId;
      }

      id = R.id.transport_order_sn;
      TextView transportOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (transportOrderSn == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root of any type other than
      // LinearLayout throws a ClassCastException here.
      return new ApplyProgressActivityBinding((LinearLayout) rootView, address, addressLl,
          applyTime, back, backGoodsDate, backMoneyMoney, backMoneyNum, backMoneyReason,
          bottomServerLl, dtCustomerMedicineRecycle, dtCustomerName, dtCustomerPhone, dtProductType,
          dtRlOpenall, dtTxtOpen, inputOrder, progressStatus, regretApply, scrollV, taansportLl,
          transportCompany, transportOrderSn);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view. For example, if address is found but address_ll is not, id is
    // R.id.address_ll and the message ends with id/address_ll. Only the first absent view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
