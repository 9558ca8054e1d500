// Stand-in for the okble library's com.a1anwang.okble.beacon.OKBLEBeacon (the library is not
// served): an iBeacon seen by a scan, with its uuid, major and minor.
package com.a1anwang.okble.beacon;

public class OKBLEBeacon {
    private final String uuid;
    private final int major;
    private final int minor;

    public OKBLEBeacon(String uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    public String getUuid() {
        return uuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }
}
