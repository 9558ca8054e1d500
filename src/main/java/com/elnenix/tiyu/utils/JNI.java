/*
 * Loads the native library tiyu when the class is first used and exposes three native methods that
 * return key strings for a Context.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;

/**
 * 本机的密钥：签名密钥与 SM2 密钥对，由原生库 tiyu 提供（http.SMUtils 使用）。
 */
public class JNI {

    static {
        System.loadLibrary("tiyu");
    }

    public static native String getMD5Key(Context context);

    public static native String getPrivateKey(Context context);

    public static native String getPublicKey(Context context);
}
