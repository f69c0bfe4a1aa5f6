/*
 * Connects SelectOrderActivity's five annotated view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument form searches a given view.
 */
package com.quaratra.squirrelCloudPicking.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.SearchBar.view.ClearTextEditText;

public class SelectOrderActivity_ViewBinding implements Unbinder {
    private SelectOrderActivity target;

    @UiThread
    public SelectOrderActivity_ViewBinding(SelectOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectOrderActivity_ViewBinding(SelectOrderActivity target, View source) {
        this.target = target;

        target.search_iv1 = Utils.findRequiredViewAsType(source, R.id.search_iv1, "field 'search_iv1'", LinearLayout.class);
        target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", ClearTextEditText.class);
        target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", TextView.class);
        target.search_recy = Utils.findRequiredViewAsType(source, R.id.search_recy, "field 'search_recy'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back_search, "field 'back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectOrderActivity target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references after unbinding.
        target.search_iv1 = null;
        target.search_edit = null;
        target.search_btn = null;
        target.search_recy = null;
        target.back = null;
    }
}
