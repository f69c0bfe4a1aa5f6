// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Activity;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** A new, not yet shown, loading dialog owned by the activity. */
    public static MiniLoadingDialog getMiniLoadingDialog(Activity activity) {
        return new MiniLoadingDialog(activity);
    }
}
