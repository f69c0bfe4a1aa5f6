/*
 * Binds the item_recommend_grid_view layout, whose root is a RelativeLayout, to four child views,
 * including a Banner from the com.youth.banner library. inflate creates the tree and hands it to
 * bind. bind looks the children up in order, stops at the first missing one and reports its id in
 * a NullPointerException; otherwise the private constructor stores them.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;
import com.youth.banner.Banner;

public final class ItemRecommendGridViewBinding implements ViewBinding {
    @NonNull
    public final ImageView hotIcon;
    /**
     * A Banner rather than a platform widget, so the layout must declare that class at item_banner
     * or the cast in bind fails.
     */
    @NonNull
    public final Banner itemBanner;
    /**
     * A LinearLayout despite the iv prefix, so ImageView methods are not available on it.
     */
    @NonNull
    public final LinearLayout ivHot;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tittleHot;

    private ItemRecommendGridViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotIcon, @NonNull Banner itemBanner, @NonNull LinearLayout ivHot, @NonNull TextView tittleHot) {
        this.rootView = rootView;
        this.hotIcon = hotIcon;
        this.itemBanner = itemBanner;
        this.ivHot = ivHot;
        this.tittleHot = tittleHot;
    }

    /**
     * Returns RelativeLayout, matching the cast bind applies to the root.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendGridViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_grid_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendGridViewBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up. For example, if item_banner is absent, i is
        // R.id.item_banner when the nested ifs fall through to the exception.
        int i = R.id.hot_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hot_icon);
        if (imageView != null) {
            i = R.id.item_banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.item_banner);
            if (banner != null) {
                i = R.id.iv_hot;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.iv_hot);
                if (linearLayout != null) {
                    i = R.id.tittle_hot;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tittle_hot);
                    if (textView != null) {
                        // The root is cast to RelativeLayout only after all four lookups succeed,
                        // so a wrong root type surfaces last.
                        return new ItemRecommendGridViewBinding((RelativeLayout) rootView, imageView, banner, linearLayout, textView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
