/*
 * Creates, once per process, the shared crypto objects that the HTTP clients use. The MD5 signing
 * secret and the SM2 key pair come from the JNI getters, and the SM4 cipher comes from
 * SmUtil.sm4() with no key given. The values live in static fields, so every instance returns the
 * same objects.
 */
package com.elnenix.tiyu.http;

import android.content.Context;

import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.SM2;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.elnenix.tiyu.utils.JNI;

public class SMUtils {

    public static SMUtils instance;
    public static SymmetricCrypto sm4;
    public static SM2 sm2;
    public static String md5Key;

    /**
     * The context is used only on the first call, when the keys are loaded.
     */
    public static SMUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SMUtils.class) {
                if (instance == null) {
                    instance = new SMUtils();
                    md5Key = JNI.getMD5Key(context);
                    // With no key given, the library makes a random SM4 key, so it changes on
                    // every process start; the clients send it to the server in cipherKey.
                    sm4 = SmUtil.sm4();
                    sm2 = SmUtil.sm2(JNI.getPrivateKey(context), JNI.getPublicKey(context));

                }
            }
        }
        return instance;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public SM2 getSm2() {
        return sm2;
    }

    public SymmetricCrypto getSm4() {
        return sm4;
    }
}
