// Stand-in for the okble library's com.a1anwang.okble.client.scan.BLEScanResult (the library is
// not served): one device seen by a scan, with the service uuids it advertises.
package com.a1anwang.okble.client.scan;

import java.util.List;

public class BLEScanResult {
    private final List<String> serviceUuids;

    public BLEScanResult(List<String> serviceUuids) {
        this.serviceUuids = serviceUuids;
    }

    public List<String> getServiceUuids() {
        return serviceUuids;
    }
}
