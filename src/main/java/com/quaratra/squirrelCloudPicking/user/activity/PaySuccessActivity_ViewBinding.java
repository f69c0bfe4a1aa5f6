/*
 * Binds the backto_first and look_order buttons of PaySuccessActivity by id, from the given root
 * view or from the window's decor view when only the activity is passed. unbind nulls both fields
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view is not a Button.
        target.backto_first = Utils.findRequiredViewAsType(source, R.id.backto_first, "field 'backto_first'", Button.class);
        target.look_order = Utils.findRequiredViewAsType(source, R.id.look_order, "field 'look_order'", Button.class);
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backto_first = null;
        target.look_order = null;
    }
}
