/*
 * Sends debug messages under the fixed tag and errors under the caller's tag; String.valueOf turns
 * a null message into "null".
 */
package com.elnenix.tiyu.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    public static final String TAG = "tiyu";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
