// Stand-in for the Pangle/Bytedance ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk (the SDK is not
// served). There is no ad network here: init does nothing, start reports failure ("no ad")
// through the caller's Callback, and the SDK never counts as initialised.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    /** Code of the "no ad" answer. */
    private static final int NO_AD = -1;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
    }

    /**
     * Fails on every call, while the SDK calls success once a start goes through.
     */
    public static void start(Callback callback) {
        callback.fail(NO_AD, "no ad");
    }

    public static boolean isInitSuccess() {
        return false;
    }

    /** Not initialised, so there is no manager. */
    public static TTAdManager getAdManager() {
        return null;
    }
}
