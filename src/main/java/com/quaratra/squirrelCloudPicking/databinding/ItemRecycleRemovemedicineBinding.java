/*
 * Binds the item_recycle_removemedicine layout. inflate creates the view tree, and bind resolves
 * one image view and five text views by id; the private constructor then stores them with the root
 * LinearLayout. Lookups run in field order, and the first missing id ends the search with a
 * NullPointerException that names it. Each field takes its view from the R.id constant used in
 * bind, so renaming a field does not change which view it holds.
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

public final class ItemRecycleRemovemedicineBinding implements ViewBinding {
    /**
     * The only ImageView here; the remaining five children are TextViews.
     */
    @NonNull
    public final ImageView ivIamgeOverTime;
    @NonNull
    public final TextView tvOverTimeMedicineCompany;
    @NonNull
    public final TextView tvOverTimeMedicineDate;
    @NonNull
    public final TextView tvOverTimeMedicineName;
    @NonNull
    public final TextView tvOverTimeMedicineSize;
    @NonNull
    public final TextView tvOvretimeMedicinePrice;
    /**
     * Exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five TextView parameters sit side by side with one type, so a swapped argument in bind
     * would compile and bind the wrong text view to a field without any error.
     */
    private ItemRecycleRemovemedicineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIamgeOverTime, @NonNull TextView tvOverTimeMedicineCompany, @NonNull TextView tvOverTimeMedicineDate, @NonNull TextView tvOverTimeMedicineName, @NonNull TextView tvOverTimeMedicineSize, @NonNull TextView tvOvretimeMedicinePrice) {
        this.rootView = rootView;
        this.ivIamgeOverTime = ivIamgeOverTime;
        this.tvOverTimeMedicineCompany = tvOverTimeMedicineCompany;
        this.tvOverTimeMedicineDate = tvOverTimeMedicineDate;
        this.tvOverTimeMedicineName = tvOverTimeMedicineName;
        this.tvOverTimeMedicineSize = tvOverTimeMedicineSize;
        this.tvOvretimeMedicinePrice = tvOvretimeMedicinePrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecycleRemovemedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecycleRemovemedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the view is attached below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recycle_removemedicine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecycleRemovemedicineBinding bind(@NonNull View rootView) {
        // i follows each lookup so the exception can name the missing view. For example, if only
        // the price view is absent, i is R.id.tv_ovretime_medicine_price when control reaches the
        // throw.
        int i = R.id.iv_iamge_over_time;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_iamge_over_time);
        if (imageView != null) {
            i = R.id.tv_over_time_medicine_company;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_over_time_medicine_company);
            if (textView != null) {
                i = R.id.tv_over_time_medicine_date;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_over_time_medicine_date);
                if (textView2 != null) {
                    i = R.id.tv_over_time_medicine_name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_over_time_medicine_name);
                    if (textView3 != null) {
                        i = R.id.tv_over_time_medicine_size;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_over_time_medicine_size);
                        if (textView4 != null) {
                            i = R.id.tv_ovretime_medicine_price;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ovretime_medicine_price);
                            if (textView5 != null) {
                                // Reached only when all six children were found; the root is cast
                                // to LinearLayout at this point, so a root of another type fails
                                // here.
                                return new ItemRecycleRemovemedicineBinding((LinearLayout) rootView, imageView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported, because the nested checks stop at the first null.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
