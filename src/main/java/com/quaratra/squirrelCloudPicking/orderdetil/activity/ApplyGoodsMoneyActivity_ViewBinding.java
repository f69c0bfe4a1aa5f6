/*
 * Connects the views of ApplyGoodsMoneyActivity to its public fields by resource id, and
 * disconnects them again. The constructors search under a source view, or under the activity
 * window's decor view when none is given, and store each typed view in the matching field. unbind
 * then nulls the same sixteen fields and drops the activity reference.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class ApplyGoodsMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private ApplyGoodsMoneyActivity target;

  public ApplyGoodsMoneyActivity_ViewBinding(ApplyGoodsMoneyActivity target) {
    // Searching from the decor view reaches every view in the activity's window, so the activity
    // must already have its content view set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyGoodsMoneyActivity_ViewBinding(ApplyGoodsMoneyActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, makes the lookup throw
    // with the quoted field name in its message, so the layout must hold all sixteen views with
    // these exact types.
    target.dt_num_sn = Utils.findRequiredViewAsType(source, R.id.dt_num_sn, "field 'dt_num_sn'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.dt_customer_medicine_recycle = Utils.findRequiredViewAsType(source, R.id.dt_customer_medicine_recycle, "field 'dt_customer_medicine_recycle'", RecyclerView.class);
    target.dt_rl_openall = Utils.findRequiredViewAsType(source, R.id.dt_rl_openall, "field 'dt_rl_openall'", RelativeLayout.class);
    target.dt_txt_open = Utils.findRequiredViewAsType(source, R.id.dt_txt_open, "field 'dt_txt_open'", TextView.class);
    target.apply_num = Utils.findRequiredViewAsType(source, R.id.apply_num, "field 'apply_num'", TextView.class);
    target.dt_back_money = Utils.findRequiredViewAsType(source, R.id.dt_back_money, "field 'dt_back_money'", LinearLayout.class);
    target.dt_back_good_reason = Utils.findRequiredViewAsType(source, R.id.dt_back_good_reason, "field 'dt_back_good_reason'", LinearLayout.class);
    target.back_money = Utils.findRequiredViewAsType(source, R.id.back_money, "field 'back_money'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", AppCompatEditText.class);
    target.pick_p = Utils.findRequiredViewAsType(source, R.id.pick_p, "field 'pick_p'", RelativeLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.back_price = Utils.findRequiredViewAsType(source, R.id.back_price, "field 'back_price'", TextView.class);
    target.apply_reason = Utils.findRequiredViewAsType(source, R.id.apply_reason, "field 'apply_reason'", TextView.class);
    target.first_step = Utils.findRequiredViewAsType(source, R.id.first_step, "field 'first_step'", Button.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared first, so a second unbind reaches the null check
    // and throws instead of clearing the fields again.
    ApplyGoodsMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to views found under source, so the
    // activity no longer holds them after unbind.
    target.dt_num_sn = null;
    target.order_status = null;
    target.dt_customer_medicine_recycle = null;
    target.dt_rl_openall = null;
    target.dt_txt_open = null;
    target.apply_num = null;
    target.dt_back_money = null;
    target.dt_back_good_reason = null;
    target.back_money = null;
    target.et_content = null;
    target.pick_p = null;
    target.photo = null;
    target.submit = null;
    target.back_price = null;
    target.apply_reason = null;
    target.first_step = null;
  }
}
