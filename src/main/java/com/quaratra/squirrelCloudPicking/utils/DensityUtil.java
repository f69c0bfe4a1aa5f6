package com.quaratra.squirrelCloudPicking.utils;

import android.content.Context;

/**
 * dp 与 px 的换算
 */
public class DensityUtil {

    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     * Rounds to the nearest pixel, e.g. 5 dp at density 3.0 gives 15 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
