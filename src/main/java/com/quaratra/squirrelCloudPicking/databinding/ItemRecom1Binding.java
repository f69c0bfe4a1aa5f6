/*
 * Binds the item_recom_1 layout. inflate builds the tree, and bind looks up eight child views by
 * id in order, stopping at the first missing one; the private constructor then stores them with
 * the root. The root LinearLayout is stored twice, as rootView and as recomHeight, so both fields
 * refer to the same view object. A missing child throws a NullPointerException naming its id.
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

public final class ItemRecom1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout activityTag;
    @NonNull
    public final ImageView ivFigure;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not looked up by id: bind fills it with the root itself, so changing this view's padding or
     * layout params changes the whole item.
     */
    @NonNull
    public final LinearLayout recomHeight;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvDate;
    /**
     * An ImageView despite the tv prefix; the layout must declare an image view at tv_good_get or
     * the cast in bind fails.
     */
    @NonNull
    public final ImageView tvGoodGet;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvMedicineSize;
    @NonNull
    public final TextView tvSellPrice;

    /**
     * rootView and recomHeight receive the same argument from bind, so the two fields always refer
     * to one view.
     */
    private ItemRecom1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityTag, @NonNull ImageView ivFigure, @NonNull LinearLayout recomHeight, @NonNull TextView tvCompany, @NonNull TextView tvDate, @NonNull ImageView tvGoodGet, @NonNull TextView tvGoodsName, @NonNull TextView tvMedicineSize, @NonNull TextView tvSellPrice) {
        this.rootView = rootView;
        this.activityTag = activityTag;
        this.ivFigure = ivFigure;
        this.recomHeight = recomHeight;
        this.tvCompany = tvCompany;
        this.tvDate = tvDate;
        this.tvGoodGet = tvGoodGet;
        this.tvGoodsName = tvGoodsName;
        this.tvMedicineSize = tvMedicineSize;
        this.tvSellPrice = tvSellPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecom1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecom1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params during inflation; the addView below requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_recom_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecom1Binding bind(@NonNull View rootView) {
        // i names the id under lookup, so the final exception can report which view was missing.
        int i = R.id.activity_tag;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.activity_tag);
        if (linearLayout != null) {
            i = R.id.iv_figure;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_figure);
            if (imageView != null) {
                // The root is cast here, after two lookups, and reused for recomHeight. A root
                // that is not a LinearLayout fails with a ClassCastException once activity_tag and
                // iv_figure are found.
                LinearLayout linearLayout2 = (LinearLayout) rootView;
                i = R.id.tv_company;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_company);
                if (textView != null) {
                    i = R.id.tv_date;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
                    if (textView2 != null) {
                        i = R.id.tv_good_get;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_good_get);
                        if (imageView2 != null) {
                            i = R.id.tv_goods_name;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_goods_name);
                            if (textView3 != null) {
                                i = R.id.tv_medicine_size;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_medicine_size);
                                if (textView4 != null) {
                                    i = R.id.tv_sell_price;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sell_price);
                                    if (textView5 != null) {
                                        // linearLayout2 is passed twice, once as the root and once
                                        // as recomHeight.
                                        return new ItemRecom1Binding(linearLayout2, linearLayout, imageView, linearLayout2, textView, textView2, imageView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with tv_date absent, i is
        // R.id.tv_date and the message ends with id/tv_date.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
