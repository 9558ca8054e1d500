// Stand-in for the okble library's com.a1anwang.okble.client.scan.OKBLEScanManager (the library is
// not served; the real one scans the Bluetooth radio). There is no radio here: a started scan
// reports its start, then finds only the devices a test hands in with
// handInForTest(BLEScanResult), none otherwise.
package com.a1anwang.okble.client.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class OKBLEScanManager {
    private static final Set<OKBLEScanManager> scanning =
            Collections.newSetFromMap(new WeakHashMap<OKBLEScanManager, Boolean>());

    private DeviceScanCallBack callback;

    public OKBLEScanManager(Context context) {
    }

    /** Reports the device to every manager that is scanning now; returns how many got it. */
    public static int handInForTest(BLEScanResult result) {
        int delivered = 0;
        for (OKBLEScanManager manager : new ArrayList<>(scanning)) {
            if (manager.callback != null && scanning.contains(manager)) {
                manager.callback.onBLEDeviceScan(result, 0);
                delivered++;
            }
        }
        return delivered;
    }

    public void setScanCallBack(DeviceScanCallBack callback) {
        this.callback = callback;
    }

    public void startScan() {
        scanning.add(this);
        if (callback != null) {
            callback.onStartSuccess();
        }
    }

    public void stopScan() {
        scanning.remove(this);
    }
}
