// Stand-in for com.amap.api.maps.LocationSource of the AMap 3D map SDK (com.amap.api:3dmap), whose
// renderer cannot load on the JVM. The app's location feed: the map activates it when its location layer
// is enabled and shows each position handed to the listener.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
