/*
 * Binds the claimable-coupon row. inflate builds the item_get_coupon layout and hands its root to
 * bind. bind finds eight child views by id and packs them into one holder whose fields never
 * change. Callers set text and click handling through those fields. The root must be a
 * LinearLayout and all eight ids must be present beneath it, otherwise bind throws and no holder
 * exists.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * 可领取优惠券的item
 */
public final class ItemGetCouponBinding implements ViewBinding {
    /**
     * Private; exposed only through getRoot, the view a list adapter or container attaches.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView rather than a Button. It is looked up first in bind, so its id is the one
     * reported when it is missing.
     */
    @NonNull
    public final TextView cheapTicketBtn;

    @NonNull
    public final TextView cheapTicketDate;

    /**
     * Typed as a LinearLayout container, not as text, so it groups other views in the row.
     */
    @NonNull
    public final LinearLayout cheapTopLay;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView numSymbol;

    @NonNull
    /**
     * 优惠金额
     */
    public final TextView tvCheapButie;

    @NonNull
    public final TextView tvCheapPrice;

    @NonNull
    public final TextView tvEnableUseCheapPiao;

    private ItemGetCouponBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cheapTicketBtn, @NonNull TextView cheapTicketDate,
            @NonNull LinearLayout cheapTopLay, @NonNull TextView description,
            @NonNull TextView numSymbol, @NonNull TextView tvCheapButie,
            @NonNull TextView tvCheapPrice, @NonNull TextView tvEnableUseCheapPiao) {
        this.rootView = rootView;
        this.cheapTicketBtn = cheapTicketBtn;
        this.cheapTicketDate = cheapTicketDate;
        this.cheapTopLay = cheapTopLay;
        this.description = description;
        this.numSymbol = numSymbol;
        this.tvCheapButie = tvCheapButie;
        this.tvCheapPrice = tvCheapPrice;
        this.tvEnableUseCheapPiao = tvEnableUseCheapPiao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching is done below. attachToParent set to
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_get_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGetCouponBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so the first failed lookup breaks out with id
        // naming that view. For example, if only description is absent, the first three lookups
        // succeed and id holds R.id.description at the break. The later lookups are never tried.
        missingId: {
            id = R.id.cheap_ticket_btn;
            TextView cheapTicketBtn = ViewBindings.findChildViewById(rootView, id);
            if (cheapTicketBtn == null) {
                break missingId;
            }

            id = R.id.cheap_ticket_date;
            TextView cheapTicketDate = ViewBindings.findChildViewById(rootView, id);
            if (cheapTicketDate == null) {
                break missingId;
            }

            id = R.id.cheap_top_lay;
            LinearLayout cheapTopLay = ViewBindings.findChildViewById(rootView, id);
            if (cheapTopLay == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.num_symbol;
            TextView numSymbol = ViewBindings.findChildViewById(rootView, id);
            if (numSymbol == null) {
                break missingId;
            }

            id = R.id.tv_cheap_butie;
            TextView tvCheapButie = ViewBindings.findChildViewById(rootView, id);
            if (tvCheapButie == null) {
                break missingId;
            }

            id = R.id.tv_cheap_price;
            TextView tvCheapPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCheapPrice == null) {
                break missingId;
            }

            id = R.id.tv_enable_use_cheap_piao;
            TextView tvEnableUseCheapPiao = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableUseCheapPiao == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemGetCouponBinding((LinearLayout) rootView, cheapTicketBtn, cheapTicketDate,
                cheapTopLay, description, numSymbol, tvCheapButie, tvCheapPrice,
                tvEnableUseCheapPiao);
        }
        // Resolves the stored id to its resource name, so the message names the missing view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
