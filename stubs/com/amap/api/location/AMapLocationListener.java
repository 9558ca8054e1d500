// Stand-in for com.amap.api.location.AMapLocationListener of the AMap location SDK (com.amap.api:location),
// whose client needs AMap's network service to produce a fix. Receives each position the client reports.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
