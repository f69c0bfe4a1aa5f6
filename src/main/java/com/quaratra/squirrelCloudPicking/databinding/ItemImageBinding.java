/*
 * Binds a row holding one ImageView under a LinearLayout root. inflate builds item_image and
 * passes the root to bind. bind finds tv_order and returns it in a holder whose fields never
 * change, or throws if it is absent.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as an ImageView, so callers set an image on it, not text.
     */
    @NonNull
    public final ImageView tvOrder;

    private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvOrder) {
        this.rootView = rootView;
        this.tvOrder = tvOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params while the view stays detached. attachToParent true with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View rootView) {
        int id;
        // A single lookup. If it fails, id still holds R.id.tv_order for the message.
        missingId: {
            id = R.id.tv_order;
            ImageView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            return new ItemImageBinding((LinearLayout) rootView, tvOrder);
        }
        // Turns that id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
