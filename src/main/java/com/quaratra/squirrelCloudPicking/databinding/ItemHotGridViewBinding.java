/*
 * Binds the hot-goods carousel row, which contains one Banner from the com.youth.banner library.
 * inflate builds item_hot_grid_view and passes its root to bind. bind finds recycle_banner under
 * the LinearLayout root and returns it in a holder whose fields never change. If the banner is
 * absent, bind throws.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.youth.banner.Banner;

/**
 * 热销商品 轮播图
 */
public final class ItemHotGridViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The carousel view; non-null whenever bind succeeds, because bind throws otherwise.
     */
    @NonNull
    public final Banner recycleBanner;

    private ItemHotGridViewBinding(@NonNull LinearLayout rootView,
            @NonNull Banner recycleBanner) {
        this.rootView = rootView;
        this.recycleBanner = recycleBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotGridViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotGridViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_hot_grid_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotGridViewBinding bind(@NonNull View rootView) {
        int id;
        // A single lookup. On failure, id still holds R.id.recycle_banner for the message below.
        missingId: {
            id = R.id.recycle_banner;
            Banner recycleBanner = ViewBindings.findChildViewById(rootView, id);
            if (recycleBanner == null) {
                break missingId;
            }

            return new ItemHotGridViewBinding((LinearLayout) rootView, recycleBanner);
        }
        // Converts that id into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
