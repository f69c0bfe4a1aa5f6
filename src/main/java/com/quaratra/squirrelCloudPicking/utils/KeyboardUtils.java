/*
 * Shows or hides the soft keyboard for a single edit field through the system InputMethodManager.
 * Showing first makes the field focusable and focused; hiding clears focus before dismissing the
 * keyboard from the field's window.
 */
package com.quaratra.squirrelCloudPicking.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 切换键盘显示与不显示
 */
public class KeyboardUtils {
    /**
     * 切换键盘显示状态
     */
    public static void showKeyboard(AppCompatEditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // up hides it instead.
        if (imm != null) {
            // 确保 EditText 可以获得焦点并接受输入
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // 切换键盘显示状态
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 强制隐藏键盘
     */
    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 隐藏键盘
            editText.clearFocus();
            // Flag 0 hides the keyboard however it was shown, unlike HIDE_IMPLICIT_ONLY.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
