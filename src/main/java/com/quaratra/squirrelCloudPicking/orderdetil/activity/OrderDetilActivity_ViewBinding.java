/*
 * Looks up the order-detail screen's views and stores them in the fields of an OrderDetilActivity,
 * then clears them again, acting as a ButterKnife Unbinder. The one-argument constructor uses the
 * activity window's decor view as the root and hands off to the two-argument constructor. That
 * constructor fills each field from the given root, and unbind later nulls the same fields. A
 * binding can be unbound only once, because a second call finds target already cleared and throws.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class OrderDetilActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; the null check in unbind relies on this
     * field becoming null there.
     */
    private OrderDetilActivity target;

    public OrderDetilActivity_ViewBinding(OrderDetilActivity target) {
        // Searching from the decor view means the activity's content view must already be set;
        // otherwise the required lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetilActivity_ViewBinding(OrderDetilActivity target, View source) {
        this.target = target;

        // Each lookup needs the id to exist under source with the stated type; the quoted field
        // name is used only in the error raised when it is missing or of another type.
        target.blooean_transport = Utils.findRequiredViewAsType(source, R.id.blooean_transport, "field 'blooean_transport'", TextView.class);
        target.please_wait_txt = Utils.findRequiredViewAsType(source, R.id.please_wait_txt, "field 'please_wait_txt'", TextView.class);
        target.dt_customer_name = Utils.findRequiredViewAsType(source, R.id.dt_customer_name, "field 'dt_customer_name'", TextView.class);
        target.dt_customer_phone = Utils.findRequiredViewAsType(source, R.id.dt_customer_phone, "field 'dt_customer_phone'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.dt_medicine_count_all_price = Utils.findRequiredViewAsType(source, R.id.dt_medicine_count_all_price, "field 'dt_medicine_count_all_price'", TextView.class);
        target.dt_medicine_price = Utils.findRequiredViewAsType(source, R.id.dt_medicine_price, "field 'dt_medicine_price'", TextView.class);
        target.dt_transport_price = Utils.findRequiredViewAsType(source, R.id.dt_transport_price, "field 'dt_transport_price'", TextView.class);
        target.dt_discount_price = Utils.findRequiredViewAsType(source, R.id.dt_discount_price, "field 'dt_discount_price'", TextView.class);
        target.dt_diacount_ticket = Utils.findRequiredViewAsType(source, R.id.dt_diacount_ticket, "field 'dt_diacount_ticket'", TextView.class);
        target.dt_order_transport_code = Utils.findRequiredViewAsType(source, R.id.dt_order_transport_code, "field 'dt_order_transport_code'", TextView.class);
        target.dt_order_set_date = Utils.findRequiredViewAsType(source, R.id.dt_order_set_date, "field 'dt_order_set_date'", TextView.class);
        target.dt_order_pay_type = Utils.findRequiredViewAsType(source, R.id.dt_order_pay_type, "field 'dt_order_pay_type'", TextView.class);
        target.dt_order_transport_type = Utils.findRequiredViewAsType(source, R.id.dt_order_transport_type, "field 'dt_order_transport_type'", TextView.class);
        // back is the only field bound as a Toolbar; every other field here is a TextView.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
        target.out_price = Utils.findRequiredViewAsType(source, R.id.out_price, "field 'out_price'", TextView.class);
        target.dt_order_pay_time = Utils.findRequiredViewAsType(source, R.id.dt_order_pay_time, "field 'dt_order_pay_time'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetilActivity target = this.target;
        // A second call to unbind stops here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views so they can go away
        // with the window; the activity must not use these fields after unbind.
        target.blooean_transport = null;
        target.please_wait_txt = null;
        target.dt_customer_name = null;
        target.dt_customer_phone = null;
        target.address = null;
        target.dt_medicine_count_all_price = null;
        target.dt_medicine_price = null;
        target.dt_transport_price = null;
        target.dt_discount_price = null;
        target.dt_diacount_ticket = null;
        target.dt_order_transport_code = null;
        target.dt_order_set_date = null;
        target.dt_order_pay_type = null;
        target.dt_order_transport_type = null;
        target.back = null;
        target.out_price = null;
        target.dt_order_pay_time = null;
    }
}
