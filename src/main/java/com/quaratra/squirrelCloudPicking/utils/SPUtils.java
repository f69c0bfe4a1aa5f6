package com.quaratra.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper kept as a single instance. It uses its own private file, separate from
 * the "SpInfo" file of CacheUtils.
 */
public class SPUtils {

    private static final String SP_NAME = "sp_config";

    private static SPUtils instance;

    private final Context context;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keeps one instance per application. A different application context (a new process, or a
     * new test application) gets a fresh instance, so no stale file is read.
     */
    public static synchronized SPUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (instance == null || instance.context != appContext) {
            instance = new SPUtils(appContext);
        }
        return instance;
    }

    /**
     * @param key
     * @param defValue 没有存过该key时返回的值
     */
    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Saved with commit, so the value is on disk when this returns.
     */
    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }
}
