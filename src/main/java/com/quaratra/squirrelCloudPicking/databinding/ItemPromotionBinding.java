/*
 * Holds typed references to the views of the item_promotion layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind resolves twenty child views by id in a fixed order and stops at the first one that is
 * absent; otherwise it passes them, with the root, to the private constructor. Every view field is
 * final and set once, so a new view tree needs a new call to bind. A missing id surfaces as a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails with a
 * ClassCastException.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

/**
 * Implements ViewBinding, whose getRoot is overridden below. Instances can only come from bind,
 * because the constructor is private.
 */
public final class ItemPromotionBinding implements ViewBinding {
    /**
     * The public fields below can be marked non-null because bind refuses to build an instance
     * unless every one of them was found.
     */
    @NonNull
    public final TextView bindMenu;
    @NonNull
    public final CheckBox cbGov;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivGov;
    @NonNull
    public final ImageView ivSub;
    /**
     * Typed as LinearLayout, so TextView methods such as setText are not available on it.
     */
    @NonNull
    public final LinearLayout promitionType;
    @NonNull
    public final TextView secongKillSymbol;
    @NonNull
    public final TextView showLimmitNum;
    @NonNull
    public final TextView tvActPrice;
    @NonNull
    public final TextView tvCheapTicketsList;
    @NonNull
    public final TextView tvDescGov;
    @NonNull
    public final TextView tvEndSecond;
    @NonNull
    public final TextView tvListBind;
    @NonNull
    public final TextView tvMedicDate;
    @NonNull
    public final TextView tvMedicSize;
    /**
     * Despite the tv prefix this is a LinearLayout, not a TextView, so it has no text of its own
     * to set.
     */
    @NonNull
    public final LinearLayout tvMenuTittle;
    @NonNull
    public final TextView tvPriceGov;
    @NonNull
    public final TextView tvProductCompany;
    /**
     * Typed as EditText, so unlike the TextView fields around it this view accepts typed input,
     * even though it shares their tv prefix.
     */
    @NonNull
    public final EditText tvValue;
    @NonNull
    public final TextView unit;
    /**
     * Private and reachable only through getRoot; it is the same object passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after checking each view is non-null, so the constructor itself does
     * no checks. Most parameters share the TextView type, so the argument order in bind must match
     * this list exactly; a swap would compile and wire the wrong view to a field without any
     * error.
     */
    private ItemPromotionBinding(@NonNull LinearLayout rootView, @NonNull TextView bindMenu, @NonNull CheckBox cbGov, @NonNull ImageView ivAdd, @NonNull ImageView ivGov, @NonNull ImageView ivSub, @NonNull LinearLayout promitionType, @NonNull TextView secongKillSymbol, @NonNull TextView showLimmitNum, @NonNull TextView tvActPrice, @NonNull TextView tvCheapTicketsList, @NonNull TextView tvDescGov, @NonNull TextView tvEndSecond, @NonNull TextView tvListBind, @NonNull TextView tvMedicDate, @NonNull TextView tvMedicSize, @NonNull LinearLayout tvMenuTittle, @NonNull TextView tvPriceGov, @NonNull TextView tvProductCompany, @NonNull EditText tvValue, @NonNull TextView unit) {
        this.rootView = rootView;
        this.bindMenu = bindMenu;
        this.cbGov = cbGov;
        this.ivAdd = ivAdd;
        this.ivGov = ivGov;
        this.ivSub = ivSub;
        this.promitionType = promitionType;
        this.secongKillSymbol = secongKillSymbol;
        this.showLimmitNum = showLimmitNum;
        this.tvActPrice = tvActPrice;
        this.tvCheapTicketsList = tvCheapTicketsList;
        this.tvDescGov = tvDescGov;
        this.tvEndSecond = tvEndSecond;
        this.tvListBind = tvListBind;
        this.tvMedicDate = tvMedicDate;
        this.tvMedicSize = tvMedicSize;
        this.tvMenuTittle = tvMenuTittle;
        this.tvPriceGov = tvPriceGov;
        this.tvProductCompany = tvProductCompany;
        this.tvValue = tvValue;
        this.unit = unit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing the exception is thrown
        // with the view already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemPromotionBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so when a lookup returns null, the code
        // after the nested ifs knows which id to report. For example, if bind_menu and cb_gov are
        // found but iv_add is not, i is R.id.iv_add when control falls out of the nest.
        int i = R.id.bind_menu;
        // findChildViewById returns null when no view in the root's tree has the id. The cast
        // assumes the layout declares a TextView there; otherwise a ClassCastException is thrown
        // instead of the missing-id error.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.bind_menu);
        if (textView != null) {
            i = R.id.cb_gov;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_gov);
            if (checkBox != null) {
                i = R.id.iv_add;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add);
                if (imageView != null) {
                    i = R.id.iv_gov;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gov);
                    if (imageView2 != null) {
                        i = R.id.iv_sub;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_sub);
                        if (imageView3 != null) {
                            i = R.id.promition_type;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.promition_type);
                            if (linearLayout != null) {
                                i = R.id.secong_kill_symbol;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.secong_kill_symbol);
                                if (textView2 != null) {
                                    i = R.id.show_limmit_num;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.show_limmit_num);
                                    if (textView3 != null) {
                                        i = R.id.tv_act_price;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_act_price);
                                        if (textView4 != null) {
                                            i = R.id.tv_cheap_tickets_list;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cheap_tickets_list);
                                            if (textView5 != null) {
                                                i = R.id.tv_desc_gov;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc_gov);
                                                if (textView6 != null) {
                                                    i = R.id.tv_end_second;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_end_second);
                                                    if (textView7 != null) {
                                                        i = R.id.tv_list_bind;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_list_bind);
                                                        if (textView8 != null) {
                                                            i = R.id.tv_medic_date;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_medic_date);
                                                            if (textView9 != null) {
                                                                i = R.id.tv_medic_size;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_medic_size);
                                                                if (textView10 != null) {
                                                                    i = R.id.tv_menu_tittle;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tv_menu_tittle);
                                                                    if (linearLayout2 != null) {
                                                                        i = R.id.tv_price_gov;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_price_gov);
                                                                        if (textView11 != null) {
                                                                            i = R.id.tv_product_company;
                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_product_company);
                                                                            if (textView12 != null) {
                                                                                i = R.id.tv_value;
                                                                                // The layout must declare an EditText, or a subclass
                                                                                // of it, at tv_value for this cast to succeed.
                                                                                EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.tv_value);
                                                                                if (editText != null) {
                                                                                    i = R.id.unit;
                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.unit);
                                                                                    if (textView13 != null) {
                                                                                        // Reached only when all twenty lookups succeeded.
                                                                                        // The root itself is cast to LinearLayout only here,
                                                                                        // so a root of another type fails at this final
                                                                                        // step.
                                                                                        return new ItemPromotionBinding((LinearLayout) rootView, textView, checkBox, imageView, imageView2, imageView3, linearLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, linearLayout2, textView11, textView12, editText, textView13);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control arrives here from whichever null check failed first. getResourceName turns the
        // numeric id into a package:type/entry string, for example one ending in id/iv_add.
        String missingId = rootView.getResources().getResourceName(i);
        // The message names only the first missing id. Later ids are never looked up, so adding
        // one missing view to the layout may expose the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
