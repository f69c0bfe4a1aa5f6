/*
 * Looks up the eight views used by PreViewGoodsMoneyActivity, stores them in its public fields and
 * clears them again, acting as a ButterKnife Unbinder. Constructing it with only the activity
 * searches under the window's decor view, while the two-argument constructor accepts any root
 * view. unbind nulls the same eight fields and throws if called a second time.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class PreViewGoodsMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; the check in unbind uses its null value
     * to reject repeat calls.
     */
    private PreViewGoodsMoneyActivity target;

    public PreViewGoodsMoneyActivity_ViewBinding(PreViewGoodsMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreViewGoodsMoneyActivity_ViewBinding(PreViewGoodsMoneyActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing from source or
        // has another view type, so the layout must contain all eight ids.
        target.dt_num_sn = Utils.findRequiredViewAsType(source, R.id.dt_num_sn, "field 'dt_num_sn'", TextView.class);
        target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
        target.dt_customer_medicine_recycle = Utils.findRequiredViewAsType(source, R.id.dt_customer_medicine_recycle, "field 'dt_customer_medicine_recycle'", RecyclerView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.dt_rl_openall = Utils.findRequiredViewAsType(source, R.id.dt_rl_openall, "field 'dt_rl_openall'", RelativeLayout.class);
        target.dt_txt_open = Utils.findRequiredViewAsType(source, R.id.dt_txt_open, "field 'dt_txt_open'", TextView.class);
        target.barName = Utils.findRequiredViewAsType(source, R.id.barName, "field 'barName'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PreViewGoodsMoneyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views go away with the window; the activity's code must not
        // use them after this.
        target.dt_num_sn = null;
        target.order_status = null;
        target.dt_customer_medicine_recycle = null;
        target.submit = null;
        target.dt_rl_openall = null;
        target.dt_txt_open = null;
        target.barName = null;
        target.back = null;
    }
}
