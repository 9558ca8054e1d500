// Stand-in for com.amap.api.fence.GeoFenceListener of the AMap location SDK (com.amap.api:location).
// Told when the fences asked for are made (error code 0) or not.
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> fences, int errorCode, String customId);
}
