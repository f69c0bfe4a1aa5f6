package com.quaratra.squirrelCloudPicking.SearchBar.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaratra.squirrelCloudPicking.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史记录
 * Kept as a JSON array in a private SharedPreferences file, newest first, at most
 * MAX_HISTORY_SIZE words and each word once.
 */
public class SearchHistoryUtils {

    private static final String SP_NAME = "search_history";
    private static final String KEY_HISTORY = "history";
    /**
     * 最多保存的条数
     */
    private static final int MAX_HISTORY_SIZE = 10;

    private static SharedPreferences getSp() {
        return MyApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取搜索历史
     * Returns a new list each call, newest word first; empty if nothing is saved.
     */
    public static List<String> getSearchHistory() {
        String json = getSp().getString(KEY_HISTORY, "");
        List<String> history = null;
        if (!json.isEmpty()) {
            history = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        return history == null ? new ArrayList<String>() : history;
    }

    /**
     * 保存搜索记录
     * Puts the word first. A word already in the list moves to the front instead of being added
     * twice, and the oldest words drop off past MAX_HISTORY_SIZE. An empty word is not saved.
     */
    public static void saveSearchHistory(String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        List<String> history = getSearchHistory();
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > MAX_HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        getSp().edit().putString(KEY_HISTORY, new Gson().toJson(history)).commit();
    }

    /**
     * 清空搜索历史
     */
    public static void removeSearchHistory() {
        getSp().edit().remove(KEY_HISTORY).commit();
    }
}
