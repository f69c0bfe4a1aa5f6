/*
 * Provides typed access to the two children of the password_dialog layout, a Button and a
 * TextView, under a RelativeLayout root. Both inflate methods inflate the layout and pass its root
 * to bind. bind looks each child up by ID and either returns a complete binding or throws, naming
 * the first ID it could not find.
 */
package com.quaratra.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaratra.squirrelCloudPicking.R;

public final class PasswordDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView tvDialogMessage;

    /**
     * Only bind calls this, after both arguments have passed their null checks.
     */
    private PasswordDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
            @NonNull TextView tvDialogMessage) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.tvDialogMessage = tvDialogMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it. The inflated
     * root, not the parent, is what reaches bind.
     */
    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the inflater returns the new root itself; attaching is done
        // separately just below.
        View root = inflater.inflate(R.layout.password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // confirm_btn is looked up before tv_dialog_message, so when both are absent, id is left
        // at confirm_btn and that is the ID reported.
        missingId: {
            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.tv_dialog_message;
            TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogMessage == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after both children are found, so a root of the
            // wrong type surfaces as ClassCastException rather than as a missing-view error.
            return new PasswordDialogBinding((RelativeLayout) rootView, confirmBtn,
                    tvDialogMessage);
        }
        // id holds the failed lookup, e.g. "com.quaratra.squirrelCloudPicking:id/tv_dialog_message"
        // when only the message view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
