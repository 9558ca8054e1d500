// Stand-in for the okble library's com.a1anwang.okble.client.scan.DeviceScanCallBack (the library
// is not served): the events of a device scan.
package com.a1anwang.okble.client.scan;

public interface DeviceScanCallBack {
    void onBLEDeviceScan(BLEScanResult scanResult, int rescode);

    void onFailed(int rescode);

    void onStartSuccess();
}
