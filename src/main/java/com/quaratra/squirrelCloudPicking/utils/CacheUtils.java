package com.quaratra.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All methods use the private SharedPreferences file "SpInfo". A missing key reads as an empty
 * string. Writes use commit, which saves synchronously and blocks the calling thread until the
 * disk write ends.
 */
public class CacheUtils {


    /**
     * @param context
     * @param key     ——> map的存入的名称
     * @return key——>map的value的值 默认为空字符串
     */
    public static String getString(Context context, String key) {
        //拿到文件内部的sp对象
        SharedPreferences sharePreference = context.getSharedPreferences("SpInfo", Context.MODE_PRIVATE);
        //然后再获取其中的值
        return sharePreference.getString(key, "");
    }

    /**
     * @param context
     * @param key
     * @param value   ——> 保存的value;
     */
    public static void saveString(Context context, String key, String value) {
        //拿到sp对象
        SharedPreferences sharePreference = context.getSharedPreferences("SpInfo", Context.MODE_PRIVATE);
        //通过编辑对象
        sharePreference.edit().putString(key, value).commit();
    }

    /**
     * @param context
     * @param key     ——> 移除的key
     */
    public static void removeString(Context context, String key) {
        //拿到sp对象
        SharedPreferences sharePreference = context.getSharedPreferences("SpInfo", Context.MODE_PRIVATE);
        //通过编辑对象
        sharePreference.edit().remove(key).commit();
    }

}
