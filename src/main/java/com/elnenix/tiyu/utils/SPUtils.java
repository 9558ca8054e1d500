/*
 * Wraps a SharedPreferences object as an instance. get(context) wraps the same "config" file that
 * Utils.getSp opens, so ints stored here and through Utils.saveInt share keys.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装 over the app's settings file (the one Utils uses).
 */
public class SPUtils {

    public final SharedPreferences sp;

    public SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils get(Context context) {
        return new SPUtils(Utils.getSp(context));
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // getInt right after sees it.
        sp.edit().putInt(key, value).apply();
    }
}
