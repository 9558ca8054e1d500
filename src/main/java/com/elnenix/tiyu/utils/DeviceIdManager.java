/*
 * Returns the stored identifier when there is one. Otherwise it derives an id, saves it through
 * Utils and returns it. The method is synchronized, so two first calls in one process cannot make
 * and save different ids.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识. Made once (from ANDROID_ID, or a random UUID when there is none) and kept in the
 * settings, so it stays the same for this installation.
 */
public class DeviceIdManager {

    public static final String KEY_DEVICE_ID = "DEVICE_ID";

    public static synchronized String getDeviceId(Context context) {
        String deviceId = Utils.getString(context, KEY_DEVICE_ID);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID or this one fixed value falls back to a random id, which lasts only
        // as long as the saved setting.
        if (TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        } else {
            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always yields the same
            // 32-hex-character id once dashes are removed.
            deviceId = UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
        }
        Utils.saveString(context, KEY_DEVICE_ID, deviceId);
        return deviceId;
    }
}
