/*
 * Reports whether the active network is connected, treating a missing ConnectivityManager or the
 * lack of an active network as offline.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetWorkUtils {

    /**
     * @return true when a network is connected
     */
    public static boolean checkEnable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Connected means a link is up; it does not prove the internet can be reached.
        return info != null && info.isConnected();
    }
}
