/*
 * Binds the footer row, which has no child views looked up by id, so the holder keeps only its
 * LinearLayout root. inflate builds item_footer_recy and passes it to bind, which checks the root
 * and casts it.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemFooterRecyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemFooterRecyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterRecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterRecyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is attached below only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_footer_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFooterRecyBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure reported by name. A root that is
        // not a LinearLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFooterRecyBinding((LinearLayout) rootView);
    }
}
