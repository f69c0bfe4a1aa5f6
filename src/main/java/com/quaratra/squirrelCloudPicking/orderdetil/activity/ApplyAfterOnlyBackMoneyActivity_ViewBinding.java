/*
 * Binds the views of an ApplyAfterOnlyBackMoneyActivity. Construction looks up eighteen required
 * views by resource id under a root view and stores each in the matching field of the activity,
 * and unbind clears those same fields. The one-argument constructor uses the activity's window
 * decor view as the root; the two-argument one accepts any root view. An instance can be unbound
 * once, because unbind drops its own target reference and refuses a second call.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class ApplyAfterOnlyBackMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private ApplyAfterOnlyBackMoneyActivity target;

  public ApplyAfterOnlyBackMoneyActivity_ViewBinding(ApplyAfterOnlyBackMoneyActivity target) {
    // The decor view sits at the top of the window's hierarchy, so every id from the activity's
    // content layout can be found beneath it once that layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAfterOnlyBackMoneyActivity_ViewBinding(ApplyAfterOnlyBackMoneyActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. A missing view or a
    // wrong type throws with a message that names the quoted field, so binding stops at the first
    // view that fails.
    target.dt_num_sn = Utils.findRequiredViewAsType(source, R.id.dt_num_sn, "field 'dt_num_sn'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.dt_customer_medicine_recycle = Utils.findRequiredViewAsType(source, R.id.dt_customer_medicine_recycle, "field 'dt_customer_medicine_recycle'", RecyclerView.class);
    target.dt_rl_openall = Utils.findRequiredViewAsType(source, R.id.dt_rl_openall, "field 'dt_rl_openall'", RelativeLayout.class);
    target.dt_txt_open = Utils.findRequiredViewAsType(source, R.id.dt_txt_open, "field 'dt_txt_open'", TextView.class);
    target.dt_back_money = Utils.findRequiredViewAsType(source, R.id.dt_back_money, "field 'dt_back_money'", LinearLayout.class);
    target.dt_back_good_reason = Utils.findRequiredViewAsType(source, R.id.dt_back_good_reason, "field 'dt_back_good_reason'", LinearLayout.class);
    target.back_money = Utils.findRequiredViewAsType(source, R.id.back_money, "field 'back_money'", LinearLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", AppCompatEditText.class);
    target.pick_p = Utils.findRequiredViewAsType(source, R.id.pick_p, "field 'pick_p'", RelativeLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.back_price = Utils.findRequiredViewAsType(source, R.id.back_price, "field 'back_price'", TextView.class);
    target.return_stauts = Utils.findRequiredViewAsType(source, R.id.return_stauts, "field 'return_stauts'", TextView.class);
    target.return_reason = Utils.findRequiredViewAsType(source, R.id.return_reason, "field 'return_reason'", TextView.class);
    target.return_price = Utils.findRequiredViewAsType(source, R.id.return_price, "field 'return_price'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
    target.first_step = Utils.findRequiredViewAsType(source, R.id.first_step, "field 'first_step'", Button.class);
  }

  @Override
  public void unbind() {
    ApplyAfterOnlyBackMoneyActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity afterwards.
    this.target = null;

    // Drops the activity's references to every view assigned in the constructor, matching those
    // assignments one for one.
    target.dt_num_sn = null;
    target.order_status = null;
    target.dt_customer_medicine_recycle = null;
    target.dt_rl_openall = null;
    target.dt_txt_open = null;
    target.dt_back_money = null;
    target.dt_back_good_reason = null;
    target.back_money = null;
    target.et_content = null;
    target.pick_p = null;
    target.photo = null;
    target.submit = null;
    target.back_price = null;
    target.return_stauts = null;
    target.return_reason = null;
    target.return_price = null;
    target.back = null;
    target.first_step = null;
  }
}
