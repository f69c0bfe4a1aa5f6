/*
 * Wraps the item_recom_3 layout, exposing only its root LinearLayout through getRoot. inflate
 * creates the tree and passes it to bind, which checks it is non-null and casts it.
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

import java.util.Objects;

public final class ItemRecom3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemRecom3Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecom3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecom3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view itself when asked; that path needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_recom_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecom3Binding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this explicit check makes a null root fail here
        // with the message rootView.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemRecom3Binding((LinearLayout) rootView);
    }
}
