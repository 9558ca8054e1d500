// Stand-in for the AMPS ad SDK's xyz.calretra.amps.tool.util.AMPSScreenUtil (the SDK is not
// served): the screen size in pixels, from the display metrics.
package xyz.calretra.amps.tool.util;

import android.content.Context;

public class AMPSScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
