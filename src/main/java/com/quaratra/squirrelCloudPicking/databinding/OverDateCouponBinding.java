/*
 * Wraps a layout whose root is itself a RecyclerView, so bind performs no child lookups and
 * rootView and list are one and the same object. Both inflate methods inflate the layout and pass
 * the result to bind, which only casts it.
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

public final class OverDateCouponBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same reference as rootView, so getRoot and list return the identical view.
     */
    @NonNull
    public final RecyclerView list;

    private OverDateCouponBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverDateCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since addView is called on it.
     */
    @NonNull
    public static OverDateCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.over_date_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverDateCouponBinding bind(@NonNull View rootView) {
        // An explicit check despite @NonNull, so a null argument fails here with the message
        // "rootView"; a non-null view that is not a RecyclerView instead fails the cast with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView list = (RecyclerView) rootView;

        return new OverDateCouponBinding((RecyclerView) rootView, list);
    }
}
