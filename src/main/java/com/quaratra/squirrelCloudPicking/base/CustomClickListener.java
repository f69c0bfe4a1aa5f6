package com.quaratra.squirrelCloudPicking.base;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击的点击监听
 * A click that comes less than MIN_CLICK_DELAY_TIME after the last accepted click goes to
 * onFastClick and does not restart the interval; any other click goes to onSingleClick.
 */
public abstract class CustomClickListener implements View.OnClickListener {

    /**
     * 两次点击的最小间隔，毫秒
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime;
    private boolean clicked = false;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if (!clicked || currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            clicked = true;
            lastClickTime = currentTime;
            onSingleClick();
        } else {
            onFastClick();
        }
    }

    /**
     * 正常点击
     */
    protected abstract void onSingleClick();

    /**
     * 点击过快
     */
    protected abstract void onFastClick();
}
