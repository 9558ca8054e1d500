// Stand-in for the video player library's OrientationUtils (com.shuyu.gsyvideoplayer, not served
// here): while enabled, turns the activity to landscape or portrait as the device is turned;
// resolveByClick switches by hand and backToProtVideo returns to portrait.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean land;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                if ((degrees >= 0 && degrees <= 30) || degrees >= 330) {
                    setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (degrees >= 230 && degrees <= 310) {
                    setLand(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (degrees >= 50 && degrees <= 130) {
                    setLand(true, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
    }

    private void setLand(boolean toLand, int orientation) {
        if (toLand == land && activity.getRequestedOrientation() == orientation) return;
        land = toLand;
        activity.setRequestedOrientation(orientation);
    }

    public void setEnable(boolean enable) {
        if (enable && listener.canDetectOrientation()) listener.enable();
        else listener.disable();
    }

    /** Switches between landscape and portrait. */
    public void resolveByClick() {
        if (land) setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else setLand(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait if landscape; returns how long the turn may take (ms). */
    public int backToProtVideo() {
        if (!land) return 0;
        setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public boolean getIsLand() {
        return land;
    }

    public void releaseListener() {
        listener.disable();
    }
}
