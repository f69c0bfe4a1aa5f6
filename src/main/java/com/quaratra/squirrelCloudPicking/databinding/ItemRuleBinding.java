/*
 * Binds the item_rule layout to its two text views. inflate creates the tree, bind looks up
 * tag_for_act and then tag_text, and the private constructor stores them with the root
 * LinearLayout. If either view is absent, bind throws a NullPointerException naming the first
 * missing id.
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

public final class ItemRuleBinding implements ViewBinding {
    @NonNull
    public final TextView tagForAct;
    @NonNull
    public final TextView tagText;
    @NonNull
    private final LinearLayout rootView;

    private ItemRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tagForAct, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagForAct = tagForAct;
        this.tagText = tagText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params; attaching is done by hand below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRuleBinding bind(@NonNull View rootView) {
        // For example, with tag_for_act present but tag_text absent, i is left as R.id.tag_text,
        // which the exception reports.
        int i = R.id.tag_for_act;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_for_act);
        if (textView != null) {
            i = R.id.tag_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_text);
            if (textView2 != null) {
                // The root is cast to LinearLayout only after both lookups succeed.
                return new ItemRuleBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
