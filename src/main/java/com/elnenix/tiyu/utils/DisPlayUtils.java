/*
 * Converts dp and sp to pixels and reads the screen size. Methods without a Context use
 * Resources.getSystem(), so they see the system display and not any scaling applied to an app's
 * own resources.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸与单位换算. The context-free methods use the system display metrics.
 */
public class DisPlayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        // Unlike density, scaledDensity includes the user's font size setting.
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 屏幕宽度(像素)
     */
    public static int getWidthPx() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度(像素)
     */
    public static int getHeightPx() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
