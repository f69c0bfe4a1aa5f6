package com.quaratra.squirrelCloudPicking.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quaratra.squirrelCloudPicking.R;

/**
 * Shows a layout (R.layout.toast_center or R.layout.center_error) as a Toast in the middle of the
 * screen, with the message in the layout's toast_msg TextView.
 * The Toast is built and shown on the main thread, so show() may also be called from a network
 * thread (MyStringCallback.parseNetworkResponse does so).
 */
public class ToastUtil {

    private final Context context;
    private final int layoutId;
    private final String msg;

    public ToastUtil(Context context, int layoutId, String msg) {
        this.context = context;
        this.layoutId = layoutId;
        this.msg = msg;
    }

    /**
     * 短时间显示
     */
    public void show() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                createToast(Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the toast for duration milliseconds, e.g. 3000. A Toast cannot stay longer than
     * LENGTH_LONG (about 3.5 s), so longer durations end there.
     *
     * @param duration 显示时长，单位毫秒
     */
    public void show(final int duration) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                final Toast toast = createToast(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.cancel();
                    }
                }, duration);
            }
        });
    }

    private Toast createToast(int length) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView toastMsg = (TextView) view.findViewById(R.id.toast_msg);
        toastMsg.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    private static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
