package com.quaratra.squirrelCloudPicking.user.view;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

/**
 * The 6-digit pay password field of the writepass_package dialog. It is the same widget the other
 * pay dialogs read as VerifyCodeEditText; getPassword() returns what was typed.
 */
public class PasswordInputView extends VerifyCodeEditText {

    public PasswordInputView(Context context) {
        super(context);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPassword() {
        return getInputValue();
    }
}
