/*
 * Holds typed references to the child views of the R.layout.orderdetail_activity layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both routes end in bind, which looks up every required
 * child by ID and hands them all to the private constructor. If any lookup fails, bind throws
 * instead of returning a partly filled object, so no public field of a returned instance is null.
 * The fields are final and the class keeps no other state.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class OrderdetailActivityBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns the exact view object that bind
     * received.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and is filled once by the constructor from a lookup in bind
     * that has already been checked against null.
     */
    @NonNull
    public final TextView address;

    @NonNull
    public final Toolbar back;

    @NonNull
    public final TextView blooeanTransport;

    @NonNull
    public final TextView dtAftermarket;

    @NonNull
    public final TextView dtAgainBuy;

    @NonNull
    public final TextView dtConfirmTransform;

    /**
     * The binding holds the RecyclerView itself and sets no adapter or layout manager on it; that
     * setup is left to the code using the binding.
     */
    @NonNull
    public final RecyclerView dtCustomerMedicineRecycle;

    @NonNull
    public final TextView dtCustomerName;

    @NonNull
    public final TextView dtCustomerPhone;

    @NonNull
    public final TextView dtDiacountTicket;

    @NonNull
    public final TextView dtDiscountPrice;

    /**
     * If the view carrying this ID exists but is not a LinearLayout, the assignment in bind fails
     * with ClassCastException rather than the missing-view error, because the generic lookup
     * result is cast to the declared type.
     */
    @NonNull
    public final LinearLayout dtLin;

    @NonNull
    public final TextView dtMedicineCountAllPrice;

    @NonNull
    public final TextView dtMedicinePrice;

    @NonNull
    public final TextView dtOrderPayTime;

    @NonNull
    public final TextView dtOrderPayType;

    @NonNull
    public final TextView dtOrderSetDate;

    @NonNull
    public final TextView dtOrderTransportCode;

    @NonNull
    public final TextView dtOrderTransportType;

    @NonNull
    public final TextView dtProductType;

    @NonNull
    public final RelativeLayout dtRlOpenall;

    @NonNull
    public final TextView dtTransportPrice;

    @NonNull
    public final TextView dtTxtOpen;

    @NonNull
    public final TextView finishDealTransport;

    @NonNull
    public final TextView outPrice;

    @NonNull
    public final TextView pleaseWaitTxt;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the constructor only stores them and validates nothing itself.
     */
    private OrderdetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull Toolbar back, @NonNull TextView blooeanTransport, @NonNull TextView dtAftermarket,
            @NonNull TextView dtAgainBuy, @NonNull TextView dtConfirmTransform,
            @NonNull RecyclerView dtCustomerMedicineRecycle, @NonNull TextView dtCustomerName,
            @NonNull TextView dtCustomerPhone, @NonNull TextView dtDiacountTicket,
            @NonNull TextView dtDiscountPrice, @NonNull LinearLayout dtLin,
            @NonNull TextView dtMedicineCountAllPrice, @NonNull TextView dtMedicinePrice,
            @NonNull TextView dtOrderPayTime, @NonNull TextView dtOrderPayType,
            @NonNull TextView dtOrderSetDate, @NonNull TextView dtOrderTransportCode,
            @NonNull TextView dtOrderTransportType, @NonNull TextView dtProductType,
            @NonNull RelativeLayout dtRlOpenall, @NonNull TextView dtTransportPrice,
            @NonNull TextView dtTxtOpen, @NonNull TextView finishDealTransport,
            @NonNull TextView outPrice, @NonNull TextView pleaseWaitTxt) {
        this.rootView = rootView;
        this.address = address;
        this.back = back;
        this.blooeanTransport = blooeanTransport;
        this.dtAftermarket = dtAftermarket;
        this.dtAgainBuy = dtAgainBuy;
        this.dtConfirmTransform = dtConfirmTransform;
        this.dtCustomerMedicineRecycle = dtCustomerMedicineRecycle;
        this.dtCustomerName = dtCustomerName;
        this.dtCustomerPhone = dtCustomerPhone;
        this.dtDiacountTicket = dtDiacountTicket;
        this.dtDiscountPrice = dtDiscountPrice;
        this.dtLin = dtLin;
        this.dtMedicineCountAllPrice = dtMedicineCountAllPrice;
        this.dtMedicinePrice = dtMedicinePrice;
        this.dtOrderPayTime = dtOrderPayTime;
        this.dtOrderPayType = dtOrderPayType;
        this.dtOrderSetDate = dtOrderSetDate;
        this.dtOrderTransportCode = dtOrderTransportCode;
        this.dtOrderTransportType = dtOrderTransportType;
        this.dtProductType = dtProductType;
        this.dtRlOpenall = dtRlOpenall;
        this.dtTransportPrice = dtTransportPrice;
        this.dtTxtOpen = dtTxtOpen;
        this.finishDealTransport = finishDealTransport;
        this.outPrice = outPrice;
        this.pleaseWaitTxt = pleaseWaitTxt;
    }

    /**
     * The returned view is the same object bind was given, so every public field refers to a view
     * inside this root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching, so the root's layout
     * parameters are not built from any parent.
     */
    @NonNull
    public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * false, parent may be null and only serves to build the root's layout parameters.
     */
    @NonNull
    public static OrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater returns the parent rather than
        // the new view when it attaches itself, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.orderdetail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown while the root
        // is already attached to parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated view of this layout and repeats all 26 lookups on every call;
     * nothing is cached between calls.
     */
    @NonNull
    public static OrderdetailActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so when a check breaks out of this labelled block, id
        // still holds the ID that was not found. Lookups run in field order and stop at the first
        // failure: for example, if both back and out_price are absent, only back is reported.
        missingId: {
            id = R.id.address;
            // ViewBindings.findChildViewById searches only among rootView's descendants, so
            // rootView's own ID never satisfies a lookup.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.back;
            Toolbar back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.blooean_transport;
            TextView blooeanTransport = ViewBindings.findChildViewById(rootView, id);
            if (blooeanTransport == null) {
                break missingId;
            }

            id = R.id.dt_aftermarket;
            TextView dtAftermarket = ViewBindings.findChildViewById(rootView, id);
            if (dtAftermarket == null) {
                break missingId;
            }

            id = R.id.dt_again_buy;
            TextView dtAgainBuy = ViewBindings.findChildViewById(rootView, id);
            if (dtAgainBuy == null) {
                break missingId;
            }

            id = R.id.dt_confirm_transform;
            TextView dtConfirmTransform = ViewBindings.findChildViewById(rootView, id);
            if (dtConfirmTransform == null) {
                break missingId;
            }

            id = R.id.dt_customer_medicine_recycle;
            RecyclerView dtCustomerMedicineRecycle = ViewBindings.findChildViewById(rootView, id);
            if (dtCustomerMedicineRecycle == null) {
                break missingId;
            }

            id = R.id.dt_customer_name;
            TextView dtCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (dtCustomerName == null) {
                break missingId;
            }

            id = R.id.dt_customer_phone;
            TextView dtCustomerPhone = ViewBindings.findChildViewById(rootView, id);
            if (dtCustomerPhone == null) {
                break missingId;
            }

            id = R.id.dt_diacount_ticket;
            TextView dtDiacountTicket = ViewBindings.findChildViewById(rootView, id);
            if (dtDiacountTicket == null) {
                break missingId;
            }

            id = R.id.dt_discount_price;
            TextView dtDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (dtDiscountPrice == null) {
                break missingId;
            }

            id = R.id.dt_lin;
            LinearLayout dtLin = ViewBindings.findChildViewById(rootView, id);
            if (dtLin == null) {
                break missingId;
            }

            id = R.id.dt_medicine_count_all_price;
            TextView dtMedicineCountAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (dtMedicineCountAllPrice == null) {
                break missingId;
            }

            id = R.id.dt_medicine_price;
            TextView dtMedicinePrice = ViewBindings.findChildViewById(rootView, id);
            if (dtMedicinePrice == null) {
                break missingId;
            }

            id = R.id.dt_order_pay_time;
            TextView dtOrderPayTime = ViewBindings.findChildViewById(rootView, id);
            if (dtOrderPayTime == null) {
                break missingId;
            }

            id = R.id.dt_order_pay_type;
            TextView dtOrderPayType = ViewBindings.findChildViewById(rootView, id);
            if (dtOrderPayType == null) {
                break missingId;
            }

            id = R.id.dt_order_set_date;
            TextView dtOrderSetDate = ViewBindings.findChildViewById(rootView, id);
            if (dtOrderSetDate == null) {
                break missingId;
            }

            id = R.id.dt_order_transport_code;
            TextView dtOrderTransportCode = ViewBindings.findChildViewById(rootView, id);
            if (dtOrderTransportCode == null) {
                break missingId;
            }

            id = R.id.dt_order_transport_type;
            TextView dtOrderTransportType = ViewBindings.findChildViewById(rootView, id);
            if (dtOrderTransportType == null) {
                break missingId;
            }

            id = R.id.dt_product_type;
            TextView dtProductType = ViewBindings.findChildViewById(rootView, id);
            if (dtProductType == null) {
                break missingId;
            }

            id = R.id.dt_rl_openall;
            RelativeLayout dtRlOpenall = ViewBindings.findChildViewById(rootView, id);
            if (dtRlOpenall == null) {
                break missingId;
            }

            id = R.id.dt_transport_price;
            TextView dtTransportPrice = ViewBindings.findChildViewById(rootView, id);
            if (dtTransportPrice == null) {
                break missingId;
            }

            id = R.id.dt_txt_open;
            TextView dtTxtOpen = ViewBindings.findChildViewById(rootView, id);
            if (dtTxtOpen == null) {
                break missingId;
            }

            id = R.id.finish_deal_transport;
            TextView finishDealTransport = ViewBindings.findChildViewById(rootView, id);
            if (finishDealTransport == null) {
                break missingId;
            }

            id = R.id.out_price;
            TextView outPrice = ViewBindings.findChildViewById(rootView, id);
            if (outPrice == null) {
                break missingId;
            }

            id = R.id.please_wait_txt;
            TextView pleaseWaitTxt = ViewBindings.findChildViewById(rootView, id);
            if (pleaseWaitTxt == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeed. The cast of rootView to LinearLayout comes
            // last, so a root of another type surfaces as ClassCastException only after every
            // child was found.
            return new OrderdetailActivityBinding((LinearLayout) rootView, address, back,
                    blooeanTransport, dtAftermarket, dtAgainBuy, dtConfirmTransform,
                    dtCustomerMedicineRecycle, dtCustomerName, dtCustomerPhone, dtDiacountTicket,
                    dtDiscountPrice, dtLin, dtMedicineCountAllPrice, dtMedicinePrice,
                    dtOrderPayTime, dtOrderPayType, dtOrderSetDate, dtOrderTransportCode,
                    dtOrderTransportType, dtProductType, dtRlOpenall, dtTransportPrice, dtTxtOpen,
                    finishDealTransport, outPrice, pleaseWaitTxt);
        }
        // getResourceName yields package:type/entry, so a missing address view reports "Missing
        // required view with ID: com.quaratra.squirrelCloudPicking:id/address".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull contract of bind and of both inflate methods: callers never
        // receive null or a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
