/*
 * Pins the given Resources to the device's stable density and a font scale of 1, so layouts ignore
 * the user's display size and font size settings. It changes res in place.
 */
package com.elnenix.tiyu.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 禁止跟随系统调整显示大小和字体大小
 */
public class DispUtil {

    public static void disabledDisplayDpiChange(Resources res) {
        Configuration newConfig = res.getConfiguration();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int stableDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
            // DENSITY_DEVICE_STABLE exists only from Android N; on older releases only the font
            // scale is reset.
            if (stableDpi > 0 && newConfig.densityDpi != stableDpi) {
                newConfig.densityDpi = stableDpi;
                displayMetrics.densityDpi = stableDpi;
                // Density is dpi divided by DENSITY_DEFAULT (160); for example, a stable 420 dpi
                // gives 2.625.
                displayMetrics.density = stableDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
            }
        }
        newConfig.fontScale = 1.0f;
        // Setting scaledDensity equal to density makes sp equal to dp, matching the font scale of
        // 1.
        displayMetrics.scaledDensity = displayMetrics.density;
        res.updateConfiguration(newConfig, displayMetrics);
    }
}
