// Stand-in for com.amap.api.location.DPoint of the AMap location SDK (com.amap.api:location), whose client
// needs AMap's network service to produce a fix. A point in degrees, as geofences are given and drawn.
package com.amap.api.location;

public class DPoint {
    private double latitude;
    private double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
