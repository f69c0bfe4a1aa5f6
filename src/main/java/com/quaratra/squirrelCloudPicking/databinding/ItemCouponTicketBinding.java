/*
 * Binds the coupon-ticket row so callers can fill it without searching the view tree. The
 * two-argument inflate builds the item_coupon_ticket layout and passes its root to bind. bind
 * looks up seven child views by id and stores them, with the root, in one holder whose fields
 * never change. Callers read the public fields to set the row's text and check state. bind returns
 * nothing unless the root is a LinearLayout and every listed id is found beneath it; otherwise it
 * throws.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * 优惠券的item
 */
public final class ItemCouponTicketBinding implements ViewBinding {
    /**
     * The row's outermost view, private and reachable only through getRoot, which is what a list
     * or parent container attaches.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The row's check box. Like every public field here, it is assigned once in the constructor
     * and is non-null whenever bind succeeds.
     */
    @NonNull
    public final CheckBox ceckCoupon;

    @NonNull
    public final TextView cheapTicketDate;

    @NonNull
    public final LinearLayout cheapTopLay;

    @NonNull
    public final TextView numSymbol;

    @NonNull
    /**
     * 优惠金额
     */
    public final TextView tvCheapButie;

    @NonNull
    public final TextView tvCheapPiao;

    @NonNull
    public final TextView tvEnableUseCheapPiao;

    private ItemCouponTicketBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox ceckCoupon, @NonNull TextView cheapTicketDate,
            @NonNull LinearLayout cheapTopLay, @NonNull TextView numSymbol,
            @NonNull TextView tvCheapButie, @NonNull TextView tvCheapPiao,
            @NonNull TextView tvEnableUseCheapPiao) {
        this.rootView = rootView;
        this.ceckCoupon = ceckCoupon;
        this.cheapTicketDate = cheapTicketDate;
        this.cheapTopLay = cheapTopLay;
        this.numSymbol = numSymbol;
        this.tvCheapButie = tvCheapButie;
        this.tvCheapPiao = tvCheapPiao;
        this.tvEnableUseCheapPiao = tvEnableUseCheapPiao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so the row gets no layout params from a container
     * until one adds it.
     */
    @NonNull
    public static ItemCouponTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it, while false keeps the
        // view detached. Attaching happens separately below, so bind always receives the row's own
        // root. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_coupon_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponTicketBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each step stores its id before the lookup, so a break leaves id naming
        // the first view that was not found, in the order written here. Reaching the return means
        // all seven were found.
        missingId: {
            id = R.id.ceck_coupon;
            CheckBox ceckCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ceckCoupon == null) {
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

            id = R.id.tv_cheap_piao;
            TextView tvCheapPiao = ViewBindings.findChildViewById(rootView, id);
            if (tvCheapPiao == null) {
                break missingId;
            }

            id = R.id.tv_enable_use_cheap_piao;
            TextView tvEnableUseCheapPiao = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableUseCheapPiao == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemCouponTicketBinding((LinearLayout) rootView, ceckCoupon,
                cheapTicketDate, cheapTopLay, numSymbol, tvCheapButie, tvCheapPiao,
                tvEnableUseCheapPiao);
        }
        // Turns the numeric id into its resource name in Android's package:type/entry form, so the
        // exception message names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
