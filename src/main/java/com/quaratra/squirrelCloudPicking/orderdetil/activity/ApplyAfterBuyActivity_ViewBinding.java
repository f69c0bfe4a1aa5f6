/*
 * Connects ApplyAfterBuyActivity's view fields to its layout for ButterKnife: the constructor
 * looks up each field's view by id under a root view and assigns it, and unbind sets every field
 * and the stored target back to null. A missing view or one of the wrong type makes the lookup
 * fail, and unbind may run only once.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class ApplyAfterBuyActivity_ViewBinding implements Unbinder {

  private ApplyAfterBuyActivity target;

  @UiThread
  public ApplyAfterBuyActivity_ViewBinding(
      ApplyAfterBuyActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAfterBuyActivity_ViewBinding(ApplyAfterBuyActivity target,
                                               View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the view
    // has another type.
    target.dt_num_sn = Utils.findRequiredViewAsType(source, R.id.dt_num_sn,
        "field 'dt_num_sn'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status,
        "field 'order_status'", TextView.class);
    target.dt_back_money = Utils.findRequiredViewAsType(source, R.id.dt_back_money,
        "field 'dt_back_money'", LinearLayout.class);
    target.dt_customer_medicine_recycle= Utils.findRequiredViewAsType(source, R.id.dt_customer_medicine_recycle,
        "field 'dt_customer_medicine_recycle'", RecyclerView.class);
    target.dt_back_good_price= Utils.findRequiredViewAsType(source, R.id.dt_back_good_price,
        "field 'dt_back_good_price'", LinearLayout.class);
    target.dt_rl_openall= Utils.findRequiredViewAsType(source, R.id.dt_rl_openall,
        "field 'dt_rl_openall'", RelativeLayout.class);
    target.dt_txt_open= Utils.findRequiredViewAsType(source, R.id.dt_txt_open,
        "field 'dt_txt_open'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back,
        "field 'back'", Toolbar.class);


  }

  @Override
  public void unbind() {
    ApplyAfterBuyActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.dt_num_sn = null;
    target.order_status = null;
    target.dt_back_money = null;
    target.dt_customer_medicine_recycle = null;
    target.dt_back_good_price = null;
    target.dt_rl_openall = null;
    target.dt_txt_open = null;
    target.back = null;

  }
}
