/*
 * Wraps the preview_activity layout, whose root is a LinearLayout, and exposes its toolbar, order
 * text fields, medicine list, expand row and submit button as typed fields. Callers get an
 * instance from one of the two inflate overloads, or call bind on a view that is already inflated.
 * Both inflate paths end in bind, and bind is the only caller of the private constructor. bind
 * either finds every required child or throws, so a returned instance never holds a null field.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * 预览订单
 */

public final class PreviewActivityBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot. It is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar back;

  @NonNull
  public final TextView barName;

  @NonNull
  public final RecyclerView dtCustomerMedicineRecycle;

  /**
   * 收货人姓名
   */
  @NonNull
  public final TextView dtCustomerName;

  /**
   * 服务单号
   */
  @NonNull
  public final TextView dtNumSn;

  @NonNull
  public final TextView dtOrderStatus;

  /**
   * 药品类型
   */
  @NonNull
  public final TextView dtProductType;

  /**
   * 查看全部
   */
  @NonNull
  public final RelativeLayout dtRlOpenall;

  @NonNull
  public final TextView dtTxtOpen;

  /**
   * 订单状态
   */
  @NonNull
  public final TextView orderStatus;

  /**
   * 下单
   */
  @NonNull
  public final Button submit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * views as given, with no checks.
   */
  private PreviewActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
      @NonNull TextView barName, @NonNull RecyclerView dtCustomerMedicineRecycle,
      @NonNull TextView dtCustomerName, @NonNull TextView dtNumSn, @NonNull TextView dtOrderStatus,
      @NonNull TextView dtProductType, @NonNull RelativeLayout dtRlOpenall,
      @NonNull TextView dtTxtOpen, @NonNull TextView orderStatus, @NonNull Button submit) {
    this.rootView = rootView;
    this.back = back;
    this.barName = barName;
    this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
    this.dtCustomerName = dtCustomerName;
    this.dtNumSn = dtNumSn;
    this.dtOrderStatus = dtOrderStatus;
    this.dtProductType = dtProductType;
    this.dtRlOpenall = dtRlOpenall;
    this.dtTxtOpen = dtTxtOpen;
    this.orderStatus = orderStatus;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * add getRoot() somewhere or set it as content.
   */
  @NonNull
  public static PreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params, while
    // the attaching is left to the next step. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PreviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the throw,
    // with id still naming the missing view. The lookups run in a fixed order, so if both
    // dt_num_sn and submit were absent, the message would name dt_num_sn.
    missingId: {
      id = R.id.back;
      Toolbar back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barName;
      TextView barName = ViewBindings.findChildViewById(rootView, id);
      if (barName == null) {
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

      id = R.id.dt_num_sn;
      TextView dtNumSn = ViewBindings.findChildViewById(rootView, id);
      if (dtNumSn == null) {
        break missingId;
      }

      id = R.id.dt_order_status;
      TextView dtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (dtOrderStatus == null) {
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

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new PreviewActivityBinding((LinearLayout) rootView, back, barName,
          dtCustomerMedicineRecycle, dtCustomerName, dtNumSn, dtOrderStatus, dtProductType,
          dtRlOpenall, dtTxtOpen, orderStatus, submit);
    }
    // getResourceName turns the integer id into its resource name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
