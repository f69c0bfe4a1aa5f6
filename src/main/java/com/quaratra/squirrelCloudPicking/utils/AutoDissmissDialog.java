/*
 * A dialog that closes itself 2000 ms after each start.
 */
package com.quaratra.squirrelCloudPicking.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

public class AutoDissmissDialog extends Dialog {

    /**
     * Bound to the Looper of the thread that constructs the dialog, where the delayed dismiss then
     * runs.
     */
    private final Handler handler = new Handler();

    public AutoDissmissDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AutoDissmissDialog(Context context) {
        // Theme id 0 selects the default dialog theme.
        this(context,0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 显示2秒后自动关闭
        if(handler != null){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            },2000);
        }
    }
}
