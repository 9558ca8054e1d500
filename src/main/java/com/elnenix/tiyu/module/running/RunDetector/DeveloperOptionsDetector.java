/*
 * Reports whether the system's global development-settings flag equals 1. It reads the flag
 * through the content resolver with a default of 0, and any exception counts as disabled.
 */
package com.elnenix.tiyu.module.running.RunDetector;

import android.content.Context;
import android.provider.Settings;

public final class DeveloperOptionsDetector {

    /**
     * 检测开发者选项是否已开启
     *
     * @param context 上下文
     * @return 已开启返回 true，未开启或检测失败返回 false
     */
    public static boolean isEnabled(Context context) {
        try {
            // If the setting is absent, the default 0 is returned, so the result is false rather
            // than an exception.
            return Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                    0
            ) == 1;            // 返回值为 1 表示已开启
        } catch (Exception e) {
            return false;       // 异常时返回 false
        }
    }
}
