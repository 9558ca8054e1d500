/*
 * Reports the device as rooted when the build tags contain "test-keys" or when any entry in
 * SU_PATHS exists as a file. The check is static and keeps no state, and it stops at the first
 * match.
 */
package com.elnenix.tiyu.module.running.RunDetector;

import android.os.Build;

import java.io.File;

public final class RootDetector {

    /**
     * su 可能所在的位置
     */
    public static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su",
            "/su/bin/su", "/system/app/Superuser.apk"
    };

    /**
     * 检测设备是否已 Root
     *
     * @return 系统为测试签名或存在 su 时返回 true
     */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            try {
                // A failure to check one path is swallowed, so the loop goes on to the next entry.
                if (new File(path).exists()) {
                    return true;
                }
            } catch (Exception ignored) {
                // 无权限访问时视为不存在
            }
        }
        return false;
    }
}
