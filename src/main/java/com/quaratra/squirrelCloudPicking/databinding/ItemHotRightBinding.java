/*
 * Binds the right-hand panel of the hot-goods screen: a GridView of goods, a "more" text, and a
 * second-level title. inflate builds item_hot_right and hands its root to bind. bind finds the
 * three children by id beneath the LinearLayout root and stores them in a holder whose fields
 * never change. If any child is missing, bind throws instead.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * 热卖商品右侧商品列表布局
 */
public final class ItemHotRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A GridView, so its cells come from an adapter the caller sets on it, not from this holder.
     */
    @NonNull
    /**
     * 商品列表
     */
    public final GridView girdList;

    @NonNull
    /**
     * 更多热门商品
     */
    public final TextView moreProduct;

    @NonNull
    /**
     * 二级tittle
     */
    public final TextView tittleSecondType;

    private ItemHotRightBinding(@NonNull LinearLayout rootView, @NonNull GridView girdList,
            @NonNull TextView moreProduct, @NonNull TextView tittleSecondType) {
        this.rootView = rootView;
        this.girdList = girdList;
        this.moreProduct = moreProduct;
        this.tittleSecondType = tittleSecondType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is attached below when asked. That path
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hot_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotRightBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order gird_list, more_product, tittle_second_type, and the first one
        // missing ends the block with its id stored. For example, a layout lacking only
        // more_product breaks out with id equal to R.id.more_product.
        missingId: {
            id = R.id.gird_list;
            GridView girdList = ViewBindings.findChildViewById(rootView, id);
            if (girdList == null) {
                break missingId;
            }

            id = R.id.more_product;
            TextView moreProduct = ViewBindings.findChildViewById(rootView, id);
            if (moreProduct == null) {
                break missingId;
            }

            id = R.id.tittle_second_type;
            TextView tittleSecondType = ViewBindings.findChildViewById(rootView, id);
            if (tittleSecondType == null) {
                break missingId;
            }

            // ClassCastException results if the layout's root is not a LinearLayout.
            return new ItemHotRightBinding((LinearLayout) rootView, girdList, moreProduct,
                tittleSecondType);
        }
        // Resolves the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
