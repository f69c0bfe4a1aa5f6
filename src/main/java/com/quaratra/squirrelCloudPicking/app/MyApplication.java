/*
 * Runs once per process before any screen, so the Context and the HTTP client it sets up are ready
 * for every request the activities make.
 */
package com.quaratra.squirrelCloudPicking.app;

import android.app.Application;
import android.content.Context;

import com.quaratra.squirrelCloudPicking.app.net.TokenIntercepter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用入口：保存全局 Context，并为 OkHttpUtils 配置带 TokenIntercepter 的客户端。
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Every OkHttpUtils request goes through TokenIntercepter, and connecting or reading gives
        // up after 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenIntercepter())
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
