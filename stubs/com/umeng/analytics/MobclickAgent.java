// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (com.umeng.umsdk:common): the served
// class file (version 51) has no stack map frames, so the JVM refuses to load it (VerifyError). Analytics
// events go nowhere here: each one is only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        // Only logged here; Umeng sends events to its service.
        Log.d("MobclickAgent", eventId + " " + params);
    }
}
