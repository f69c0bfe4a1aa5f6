/*
 * Binds one row of the goods search list. inflate builds item_goods_search and passes the root to
 * bind. bind looks up eight child views by id: text fields, two images, and a LinearLayout
 * container. It returns them in a holder whose fields never change, which callers fill per row.
 * bind needs a LinearLayout root with all eight ids present beneath it, otherwise it throws.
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

/**
 * 商品搜索列表item布局信息
 */
public final class ItemGoodsSearchBinding implements ViewBinding {
    /**
     * Private; reached through getRoot, the view a list attaches for this row.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as an ImageView despite its name, so it shows an image rather than a number as
     * text.
     */
    @NonNull
    public final ImageView dtCustomerNum;

    @NonNull
    public final TextView dtOverTimeMedicineCompany;

    @NonNull
    /**
     * 过期商品的日期
     */
    public final TextView dtOverTimeMedicineDate;

    @NonNull
    public final TextView dtOverTimeMedicineName;

    @NonNull
    public final TextView dtOverTimeMedicineSize;

    @NonNull
    /**
     * 填写商品价格
     */
    public final TextView dtOvretimeMedicinePrice;

    /**
     * A LinearLayout container rather than a text view, so it holds child views instead of a
     * string.
     */
    @NonNull
    public final LinearLayout dtTag;

    /**
     * The row's main picture. It is the last lookup in bind, so it is reported only if every
     * earlier view was found.
     */
    @NonNull
    public final ImageView searchGoodImage;

    private ItemGoodsSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dtCustomerNum, @NonNull TextView dtOverTimeMedicineCompany,
            @NonNull TextView dtOverTimeMedicineDate, @NonNull TextView dtOverTimeMedicineName,
            @NonNull TextView dtOverTimeMedicineSize, @NonNull TextView dtOvretimeMedicinePrice,
            @NonNull LinearLayout dtTag, @NonNull ImageView searchGoodImage) {
        this.rootView = rootView;
        this.dtCustomerNum = dtCustomerNum;
        this.dtOverTimeMedicineCompany = dtOverTimeMedicineCompany;
        this.dtOverTimeMedicineDate = dtOverTimeMedicineDate;
        this.dtOverTimeMedicineName = dtOverTimeMedicineName;
        this.dtOverTimeMedicineSize = dtOverTimeMedicineSize;
        this.dtOvretimeMedicinePrice = dtOvretimeMedicinePrice;
        this.dtTag = dtTag;
        this.searchGoodImage = searchGoodImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the inflater layout params while the view stays detached. If attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_goods_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before looking the view up, so a break carries the first
        // missing id in the order written here. For example, with only dt_tag absent, six lookups
        // succeed and id holds R.id.dt_tag when the block exits.
        missingId: {
            id = R.id.dt_customer_num;
            ImageView dtCustomerNum = ViewBindings.findChildViewById(rootView, id);
            if (dtCustomerNum == null) {
                break missingId;
            }

            id = R.id.dt_over_time_medicine_company;
            TextView dtOverTimeMedicineCompany = ViewBindings.findChildViewById(rootView, id);
            if (dtOverTimeMedicineCompany == null) {
                break missingId;
            }

            id = R.id.dt_over_time_medicine_date;
            TextView dtOverTimeMedicineDate = ViewBindings.findChildViewById(rootView, id);
            if (dtOverTimeMedicineDate == null) {
                break missingId;
            }

            id = R.id.dt_over_time_medicine_name;
            TextView dtOverTimeMedicineName = ViewBindings.findChildViewById(rootView, id);
            if (dtOverTimeMedicineName == null) {
                break missingId;
            }

            id = R.id.dt_over_time_medicine_size;
            TextView dtOverTimeMedicineSize = ViewBindings.findChildViewById(rootView, id);
            if (dtOverTimeMedicineSize == null) {
                break missingId;
            }

            id = R.id.dt_ovretime_medicine_price;
            TextView dtOvretimeMedicinePrice = ViewBindings.findChildViewById(rootView, id);
            if (dtOvretimeMedicinePrice == null) {
                break missingId;
            }

            id = R.id.dt_tag;
            LinearLayout dtTag = ViewBindings.findChildViewById(rootView, id);
            if (dtTag == null) {
                break missingId;
            }

            id = R.id.search_good_image;
            ImageView searchGoodImage = ViewBindings.findChildViewById(rootView, id);
            if (searchGoodImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemGoodsSearchBinding((LinearLayout) rootView, dtCustomerNum,
                dtOverTimeMedicineCompany, dtOverTimeMedicineDate, dtOverTimeMedicineName,
                dtOverTimeMedicineSize, dtOvretimeMedicinePrice, dtTag, searchGoodImage);
        }
        // Resolves the id recorded by the failed step into its resource name, so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
