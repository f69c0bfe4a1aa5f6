/*
 * Fills and clears the two view fields of EleBillGeneralFragment. The constructor finds each view
 * by id in the inflated layout and casts it to its type, failing if it is missing or of another
 * type. unbind nulls both fields and may be called only once.
 */
package com.quaratra.squirrelCloudPicking.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class EleBillGeneralFragment_ViewBinding implements Unbinder {
    private EleBillGeneralFragment target;

    public EleBillGeneralFragment_ViewBinding(EleBillGeneralFragment target, View source) {
        this.target = target;

        target.editor_detail = Utils.findRequiredViewAsType(source, R.id.editor_detail, "field 'editor_detail'", EditText.class);
        target.id_editor_detail_font_count = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'id_editor_detail_font_count'", TextView.class);
    }

    @Override
    public void unbind() {
        EleBillGeneralFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editor_detail = null;
        target.id_editor_detail_font_count = null;
    }
}
