/*
 * Binds the grid cell for a type entry, which holds one image and one name. inflate builds
 * item_gird_type and passes the root to bind. bind finds both children by id under the
 * LinearLayout root and returns them in a holder whose fields never change. If either child is
 * missing, bind throws instead.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class ItemGirdTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as an ImageView, so callers set an image on it rather than text.
     */
    @NonNull
    public final ImageView tvTypeImage;

    @NonNull
    public final TextView tvTypeName;

    private ItemGirdTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvTypeImage,
            @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.tvTypeImage = tvTypeImage;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGirdTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGirdTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params. Attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gird_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGirdTypeBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups in order. If tv_type_image is missing, the block breaks with that id and
        // tv_type_name is never checked.
        missingId: {
            id = R.id.tv_type_image;
            ImageView tvTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeImage == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new ItemGirdTypeBinding((LinearLayout) rootView, tvTypeImage, tvTypeName);
        }
        // Converts the id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
