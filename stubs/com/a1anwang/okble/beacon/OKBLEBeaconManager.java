// Stand-in for the okble library's com.a1anwang.okble.beacon.OKBLEBeaconManager (the library is
// not served; the real one scans the Bluetooth radio). There is no radio here: a scanning manager
// finds only the beacons a test hands in with handInForTest(OKBLEBeacon), none otherwise.
package com.a1anwang.okble.beacon;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class OKBLEBeaconManager {
    private static final Set<OKBLEBeaconManager> scanning =
            Collections.newSetFromMap(new WeakHashMap<OKBLEBeaconManager, Boolean>());

    private OKBLEBeaconScanCallback callback;

    public interface OKBLEBeaconScanCallback {
        void onScanBeacon(OKBLEBeacon beacon);
    }

    public OKBLEBeaconManager(Context context) {
    }

    /** Reports the beacon to every manager that is scanning now; returns how many got it. */
    public static int handInForTest(OKBLEBeacon beacon) {
        int delivered = 0;
        for (OKBLEBeaconManager manager : new ArrayList<>(scanning)) {
            if (manager.callback != null && scanning.contains(manager)) {
                manager.callback.onScanBeacon(beacon);
                delivered++;
            }
        }
        return delivered;
    }

    public void setBeaconScanCallback(OKBLEBeaconScanCallback callback) {
        this.callback = callback;
    }

    public void startScanBeacon() {
        scanning.add(this);
    }

    public void stopScan() {
        scanning.remove(this);
    }
}
