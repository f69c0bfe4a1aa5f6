/*
 * Fills the view fields of an ApplyprogressActivity from its layout and clears them again, as
 * ButterKnife's Unbinder. The one-argument constructor passes the window's decor view to the
 * two-argument one, which looks up each field by id. Each lookup requires the view to exist and to
 * have the stated class. unbind() nulls every field the constructor set and works only once per
 * binding object.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.view.MyReboundScrollView;

public class ApplyprogressActivity_ViewBinding implements Unbinder {
  private ApplyprogressActivity target;

  /**
   * Uses the activity's decor view as the lookup root, so this must run after setContentView;
   * before that the required lookups below cannot find their views.
   */
  public ApplyprogressActivity_ViewBinding(ApplyprogressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyprogressActivity_ViewBinding(ApplyprogressActivity target, View source) {
    this.target = target;

    // The description string names the field so that a missing or wrongly typed view is reported
    // by its field name. The first failure stops the constructor, and fields assigned before it
    // stay set.
    target.dt_customer_name = Utils.findRequiredViewAsType(source, R.id.dt_customer_name, "field 'dt_customer_name'", TextView.class);
    target.dt_customer_phone = Utils.findRequiredViewAsType(source, R.id.dt_customer_phone, "field 'dt_customer_phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.dt_customer_medicine_recycle = Utils.findRequiredViewAsType(source, R.id.dt_customer_medicine_recycle, "field 'dt_customer_medicine_recycle'", RecyclerView.class);
    target.dt_rl_openall = Utils.findRequiredViewAsType(source, R.id.dt_rl_openall, "field 'dt_rl_openall'", RelativeLayout.class);
    target.dt_txt_open = Utils.findRequiredViewAsType(source, R.id.dt_txt_open, "field 'dt_txt_open'", TextView.class);
    target.progress_status = Utils.findRequiredViewAsType(source, R.id.progress_status, "field 'progress_status'", TextView.class);
    target.back_money_reason = Utils.findRequiredViewAsType(source, R.id.back_money_reason, "field 'back_money_reason'", TextView.class);
    target.back_money_money = Utils.findRequiredViewAsType(source, R.id.back_money_money, "field 'back_money_money'", TextView.class);
    target.apply_time = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'apply_time'", TextView.class);
    target.back_money_num = Utils.findRequiredViewAsType(source, R.id.back_money_num, "field 'back_money_num'", TextView.class);
    target.transport_company = Utils.findRequiredViewAsType(source, R.id.transport_company, "field 'transport_company'", TextView.class);
    target.back_goods_date = Utils.findRequiredViewAsType(source, R.id.back_goods_date, "field 'back_goods_date'", TextView.class);
    target.transport_order_sn = Utils.findRequiredViewAsType(source, R.id.transport_order_sn, "field 'transport_order_sn'", TextView.class);
    target.regret_apply = Utils.findRequiredViewAsType(source, R.id.regret_apply, "field 'regret_apply'", TextView.class);
    target.bottom_server_ll = Utils.findRequiredViewAsType(source, R.id.bottom_server_ll, "field 'bottom_server_ll'", LinearLayout.class);
    // The view with id scroll_v must be a MyReboundScrollView, or this required lookup fails.
    target.scroll_v = Utils.findRequiredViewAsType(source, R.id.scroll_v, "field 'scroll_v'", MyReboundScrollView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the member is cleared so the fields below can still
    // be reached through it. A second call finds null and throws.
    ApplyprogressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view removes the activity's references to its views once the binding is
    // released.
    target.dt_customer_name = null;
    target.dt_customer_phone = null;
    target.address = null;
    target.dt_customer_medicine_recycle = null;
    target.dt_rl_openall = null;
    target.dt_txt_open = null;
    target.progress_status = null;
    target.back_money_reason = null;
    target.back_money_money = null;
    target.apply_time = null;
    target.back_money_num = null;
    target.transport_company = null;
    target.back_goods_date = null;
    target.transport_order_sn = null;
    target.regret_apply = null;
    target.bottom_server_ll = null;
    target.scroll_v = null;
    target.back = null;
  }
}
