/*
 * Connects OpinionActivity's @BindView fields to the views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view; the two-argument one looks up
 * each id in the given root and casts the view, failing with the quoted field name if a view is
 * missing or of another type. unbind nulls every field and the stored target, so a second call
 * throws IllegalStateException.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OpinionActivity_ViewBinding implements Unbinder {
    private OpinionActivity target;

    public OpinionActivity_ViewBinding(OpinionActivity target) {
        // The decor view holds the whole window's content, so this lookup works only after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
        this.target = target;

        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", AppCompatEditText.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", Toolbar.class);
        target.id_flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
        target.pick_p = Utils.findRequiredViewAsType(source, R.id.pick_p, "field 'pick_p'", RelativeLayout.class);
        target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", AppCompatEditText.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    }

    @Override
    public void unbind() {
        OpinionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;
        target.back = null;
        target.id_flowlayout = null;
        target.pick_p = null;
        target.et_tel = null;
        target.commit = null;
        target.photo = null;
    }
}
