/*
 * Binds the hot-word tag, whose whole layout is a single TextView. bind does no child lookup: it
 * casts the root and stores the same object both as the root and as tagForHotWord, so both fields
 * refer to one view.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemHotWordBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object that getRoot returns, so setting text here changes the root view itself.
     */
    @NonNull
    public final TextView tagForHotWord;

    private ItemHotWordBinding(@NonNull TextView rootView, @NonNull TextView tagForHotWord) {
        this.rootView = rootView;
        this.tagForHotWord = tagForHotWord;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_hot_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotWordBinding bind(@NonNull View rootView) {
        // Only a null root is reported by name. A root that is not a TextView fails the casts
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tagForHotWord = (TextView) rootView;

        return new ItemHotWordBinding((TextView) rootView, tagForHotWord);
    }
}
