/*
 * Fills the bound view fields of TypeBetterSelectFragment: the constructor looks up each id in the
 * inflated view and assigns it, cast to its type, to the matching field, and unbind sets those
 * fields back to null. findRequiredViewAsType is the ButterKnife helper that fails when an id is
 * missing or has the wrong view type, naming the field in its message.
 */
package com.quaratra.squirrelCloudPicking.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;

public class TypeBetterSelectFragment_ViewBinding implements Unbinder {
    private TypeBetterSelectFragment target;

    public TypeBetterSelectFragment_ViewBinding(TypeBetterSelectFragment target, View source) {
        this.target = target;

        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
        target.transport_by_name = Utils.findRequiredViewAsType(source, R.id.transport_by_name, "field 'transport_by_name'", TextView.class);
        target.transport_by_num = Utils.findRequiredViewAsType(source, R.id.transport_by_num, "field 'transport_by_num'", TextView.class);

        target.list_progress = Utils.findRequiredViewAsType(source, R.id.list_progress, "field 'list_progress'", RecyclerView.class);

        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);


    }

    @Override
    public void unbind() {
        TypeBetterSelectFragment target = this.target;
        // A second unbind call throws, because the first one clears target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.copy = null;
        target.transport_by_name = null;
        target.transport_by_num = null;
        target.list_progress = null;
        target.empty = null;

    }
}
