/*
 * Binds the item_main_recycle layout, whose root is itself a RecyclerView. bind does no child
 * lookup: it casts the root and keeps it both as the root and as mainRecycle, so callers reach the
 * list directly.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemMainRecycleBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same object as getRoot, so an adapter or layout manager set here applies to the root.
     */
    @NonNull
    public final RecyclerView mainRecycle;

    private ItemMainRecycleBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView mainRecycle) {
        this.rootView = rootView;
        this.mainRecycle = mainRecycle;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainRecycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes the layout params only. Attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_recycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainRecycleBinding bind(@NonNull View rootView) {
        // A null root is the only failure named here. A root that is not a RecyclerView fails the
        // casts with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView mainRecycle = (RecyclerView) rootView;

        return new ItemMainRecycleBinding((RecyclerView) rootView, mainRecycle);
    }
}
