/*
 * ButterKnife binding for LimitNumDialog. The constructor finds the four views in the dialog's
 * window and stores them in its public fields; unbind nulls those fields and drops the target.
 * unbind works only once per binding.
 */
package com.quaratra.squirrelCloudPicking.goodsdetil.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

/**
 * LimitNumDialog的ButterKnife辅助类
 */
public class LimitNumDialog_ViewBinding implements Unbinder {
    private LimitNumDialog target;

    @UiThread
    public LimitNumDialog_ViewBinding(LimitNumDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LimitNumDialog_ViewBinding(LimitNumDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.yes = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'yes'", Button.class);
        target.decate = Utils.findRequiredViewAsType(source, R.id.decate, "field 'decate'", ImageView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);

    }

    @Override
    public void unbind() {
        LimitNumDialog target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.yes = null;
        target.decate = null;
        target.add = null;
        target.num = null;

    }
}
