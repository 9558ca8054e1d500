/*
 * Keeps lists as JSON strings in the list_cache preferences file behind a lazily created
 * singleton. saveList writes with apply, so the disk write finishes in the background while later
 * reads in this process already see the new value. getDataList and getTList read the lists back,
 * and clearHistory removes a key.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地列表缓存 (search history, runs waiting for upload): each list is kept as JSON under its key
 * in a preferences file of its own.
 */
public class MmkvHelper {

    public static final String SP_NAME = "list_cache";

    public static MmkvHelper instance;

    public final Gson gson = new Gson();

    public static MmkvHelper getInstance() {
        if (instance == null) {
            synchronized (MmkvHelper.class) {
                if (instance == null) {
                    instance = new MmkvHelper();
                }
            }
        }
        return instance;
    }

    public SharedPreferences getSp() {
        // The file is looked up on every call; Android caches SharedPreferences per name, so
        // repeat calls return the same object.
        return XUtils.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public <T> void saveList(String key, List<T> list) {
        // Replaces the whole list under the key; a null list is stored as the JSON text null,
        // which getDataList reads back as an empty list.
        getSp().edit().putString(key, gson.toJson(list)).apply();
    }

    /**
     * @return the saved strings, or an empty list
     */
    public List<String> getDataList(String key) {
        String json = getSp().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Malformed JSON throws JsonSyntaxException, which is not caught here.
        List<String> list = gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * @return the saved items read back as clazz, or an empty list
     */
    public <T> List<T> getTList(String key, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        String json = getSp().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        // Each element is converted with the concrete class, because a TypeToken built on the type
        // variable T would give back maps instead of T. Stored JSON that is not an array, such as
        // null, throws here.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            result.add(gson.fromJson(element, clazz));
        }
        return result;
    }

    /**
     * Uses apply, like saveList, so later reads of this key in the process return nothing straight
     * away.
     */
    public void clearHistory(String key) {
        getSp().edit().remove(key).apply();
    }
}
