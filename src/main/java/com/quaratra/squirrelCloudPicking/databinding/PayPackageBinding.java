/*
 * Gives typed handles to the eight child views of the pay_package layout under a LinearLayout
 * root: an ImageView, four CheckBoxes, a Button and two TextViews. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each child by ID in field order and hands all
 * of them to the private constructor. A missing child makes bind throw with the name of the first
 * absent ID, so a returned binding never holds a null field. The class keeps no state beyond these
 * final references.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class PayPackageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field is final and assigned once from a lookup in bind that was checked against null.
     */
    @NonNull
    public final ImageView closeCombinList;

    /**
     * The four CheckBoxes are independent views with no grouping in this class, so nothing here
     * keeps them mutually exclusive; any such rule belongs to the code that uses the binding.
     */
    @NonNull
    public final CheckBox crashPayAlipay;

    @NonNull
    public final CheckBox crashPayTransport;

    @NonNull
    public final CheckBox crashPayWeichat;

    @NonNull
    public final CheckBox crashPayYue;

    @NonNull
    public final Button pay;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView walletYue;

    /**
     * Private; bind is the only caller and has already rejected null for every argument.
     */
    private PayPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeCombinList,
            @NonNull CheckBox crashPayAlipay, @NonNull CheckBox crashPayTransport,
            @NonNull CheckBox crashPayWeichat, @NonNull CheckBox crashPayYue, @NonNull Button pay,
            @NonNull TextView tvMoney, @NonNull TextView walletYue) {
        this.rootView = rootView;
        this.closeCombinList = closeCombinList;
        this.crashPayAlipay = crashPayAlipay;
        this.crashPayTransport = crashPayTransport;
        this.crashPayWeichat = crashPayWeichat;
        this.crashPayYue = crashPayYue;
        this.pay = pay;
        this.tvMoney = tvMoney;
        this.walletYue = walletYue;
    }

    /**
     * Returns the very view passed to bind, which contains all eight children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; with
     * false, parent may be null.
     */
    @NonNull
    public static PayPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated view, not the parent, is returned and
        // bound.
        View root = inflater.inflate(R.layout.pay_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayPackageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run from close_combin_list to wallet_yue, and id is updated before each one. For
        // example, with pay and tv_money both missing, the block breaks at pay, so id still holds
        // pay's ID and pay is reported.
        missingId: {
            id = R.id.close_combin_list;
            ImageView closeCombinList = ViewBindings.findChildViewById(rootView, id);
            if (closeCombinList == null) {
                break missingId;
            }

            id = R.id.crash_pay_alipay;
            CheckBox crashPayAlipay = ViewBindings.findChildViewById(rootView, id);
            if (crashPayAlipay == null) {
                break missingId;
            }

            id = R.id.crash_pay_transport;
            CheckBox crashPayTransport = ViewBindings.findChildViewById(rootView, id);
            if (crashPayTransport == null) {
                break missingId;
            }

            id = R.id.crash_pay_weichat;
            CheckBox crashPayWeichat = ViewBindings.findChildViewById(rootView, id);
            if (crashPayWeichat == null) {
                break missingId;
            }

            id = R.id.crash_pay_yue;
            CheckBox crashPayYue = ViewBindings.findChildViewById(rootView, id);
            if (crashPayYue == null) {
                break missingId;
            }

            id = R.id.pay;
            Button pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.wallet_yue;
            TextView walletYue = ViewBindings.findChildViewById(rootView, id);
            if (walletYue == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the LinearLayout cast of the root
            // happens only now.
            return new PayPackageBinding((LinearLayout) rootView, closeCombinList, crashPayAlipay,
                    crashPayTransport, crashPayWeichat, crashPayYue, pay, tvMoney, walletYue);
        }
        // For a missing balance text the message ends in
        // "com.quaratra.squirrelCloudPicking:id/wallet_yue".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the fixed prefix joined with the full resource name from
        // getResourceName, so a missing view is named rather than given as a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
