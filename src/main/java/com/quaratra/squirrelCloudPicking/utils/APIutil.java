/*
 * Defines a typed network result callback and a helper that stores the token in memory and on
 * disk.
 */
package com.quaratra.squirrelCloudPicking.utils;

import com.quaratra.squirrelCloudPicking.app.MyApplication;
import com.quaratra.squirrelCloudPicking.app.net.InfoResult;
import com.quaratra.squirrelCloudPicking.app.net.RuntimeConfig;

/**
 * api工具类
 */

public class APIutil {

    /**
     * 网络回调
     *
     * @param <T>
     */
    public interface CallBack<T extends InfoResult> {
        void handleResult(T result);
    }

    /**
     * 保存token到内存和本地文件
     * @param token token
     */
    public static void saveToken(String token){
        // Writes the token to info.txt and the string true to push_file.txt in the cache
        // directory, then sets FIRST_STARTUP to true.
        RuntimeConfig.token = token;
        String path = MyApplication.getContext().getCacheDir().getAbsolutePath();
        AndroidFileUtil.writeStringToFile("true",path,"push_file.txt");
        AndroidFileUtil.writeStringToFile(token,path,"info.txt");
        RuntimeConfig.FIRST_STARTUP=true;
    }
}
