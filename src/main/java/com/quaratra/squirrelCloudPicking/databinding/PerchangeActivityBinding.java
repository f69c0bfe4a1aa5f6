/*
 * Gives typed handles to the ten child views of the perchange_activity layout under a LinearLayout
 * root: a Toolbar, three RadioButtons, a RadioGroup, two CheckBoxes, an EditText and two
 * TextViews. inflate creates the layout and always hands its root to bind. bind finds each child
 * by ID in field order and builds the binding only when every one exists; otherwise it throws,
 * naming the first missing ID. Instances are immutable holders, and reading or changing what the
 * views show is left to the caller.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class PerchangeActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar back;

    /**
     * The three RadioButtons and radioGroup are looked up independently, each by its own ID; bind
     * does not check that the buttons sit inside the group.
     */
    @NonNull
    public final RadioButton btn1000;

    @NonNull
    public final RadioButton btn500;

    @NonNull
    public final RadioButton btn800;

    /**
     * Declared as a TextView, so the view with this ID may be a TextView or any subclass such as
     * Button. A view of an unrelated type fails the implicit cast in bind.
     */
    @NonNull
    public final TextView btnPercharge;

    @NonNull
    public final CheckBox crashPayAlipay;

    @NonNull
    public final CheckBox crashPayWeichat;

    /**
     * This class reads nothing from the EditText. Its content is whatever the user typed, possibly
     * empty, and interpreting it is up to the caller.
     */
    @NonNull
    public final EditText fillFree;

    @NonNull
    public final TextView perMoney;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Private, so instances come only from bind after every argument has been null-checked.
     */
    private PerchangeActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar back,
            @NonNull RadioButton btn1000, @NonNull RadioButton btn500, @NonNull RadioButton btn800,
            @NonNull TextView btnPercharge, @NonNull CheckBox crashPayAlipay,
            @NonNull CheckBox crashPayWeichat, @NonNull EditText fillFree,
            @NonNull TextView perMoney, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.back = back;
        this.btn1000 = btn1000;
        this.btn500 = btn500;
        this.btn800 = btn800;
        this.btnPercharge = btnPercharge;
        this.crashPayAlipay = crashPayAlipay;
        this.crashPayWeichat = crashPayWeichat;
        this.fillFree = fillFree;
        this.perMoney = perMoney;
        this.radioGroup = radioGroup;
    }

    /**
     * The returned root is the same object bind received, and it contains all ten children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it; with false,
     * parent is only used for layout parameters and may be null.
     */
    @NonNull
    public static PerchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the inflated root comes back instead of the
        // parent, then attaches it manually when asked.
        View root = inflater.inflate(R.layout.perchange_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so on a missing child the root stays attached to parent
        // while the exception propagates.
        return bind(root);
    }

    @NonNull
    public static PerchangeActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the current lookup, so whichever check breaks out leaves its own ID behind.
        // Order matters: with btn_500 and fill_free both missing, the block is left at btn_500 and
        // fill_free is never looked up.
        missingId: {
            id = R.id.back;
            Toolbar back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_1000;
            RadioButton btn1000 = ViewBindings.findChildViewById(rootView, id);
            if (btn1000 == null) {
                break missingId;
            }

            id = R.id.btn_500;
            RadioButton btn500 = ViewBindings.findChildViewById(rootView, id);
            if (btn500 == null) {
                break missingId;
            }

            id = R.id.btn_800;
            RadioButton btn800 = ViewBindings.findChildViewById(rootView, id);
            if (btn800 == null) {
                break missingId;
            }

            id = R.id.btn_percharge;
            TextView btnPercharge = ViewBindings.findChildViewById(rootView, id);
            if (btnPercharge == null) {
                break missingId;
            }

            id = R.id.crash_pay_alipay;
            CheckBox crashPayAlipay = ViewBindings.findChildViewById(rootView, id);
            if (crashPayAlipay == null) {
                break missingId;
            }

            id = R.id.crash_pay_weichat;
            CheckBox crashPayWeichat = ViewBindings.findChildViewById(rootView, id);
            if (crashPayWeichat == null) {
                break missingId;
            }

            id = R.id.fill_free;
            EditText fillFree = ViewBindings.findChildViewById(rootView, id);
            if (fillFree == null) {
                break missingId;
            }

            id = R.id.per_money;
            TextView perMoney = ViewBindings.findChildViewById(rootView, id);
            if (perMoney == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            // Looked up last, so a missing group is reported only when all nine earlier children
            // were found.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Runs only after all ten children are found; the cast to LinearLayout happens here,
            // so a root of another type fails with ClassCastException.
            return new PerchangeActivityBinding((LinearLayout) rootView, back, btn1000, btn500,
                    btn800, btnPercharge, crashPayAlipay, crashPayWeichat, fillFree, perMoney,
                    radioGroup);
        }
        // A missing group reports "Missing required view with ID:
        // com.quaratra.squirrelCloudPicking:id/radioGroup".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
        // methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
