// Stand-in for com.amap.api.maps.model.BaseOverlay of the AMap 3D map SDK (com.amap.api:3dmap), whose
// renderer cannot load on the JVM. Something the stand-in AMap keeps and its MapView draws.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;

public abstract class BaseOverlay {
    AMap map;
    float zIndex;
    private Runnable changed;
    private Runnable remover;

    /** Stand-in internal: called by AMap when it adds the overlay. */
    public final void attach(AMap map, Runnable changed, Runnable remover) {
        this.map = map;
        this.changed = changed;
        this.remover = remover;
    }

    /** Stand-in internal: MapView draws the overlay with the map's current projection. */
    public abstract void draw(Canvas canvas, Projection projection, Context context);

    public float getZIndex() {
        return zIndex;
    }

    void changed() {
        if (changed != null) {
            changed.run();
        }
    }

    void detach() {
        if (remover != null) {
            remover.run();
        }
    }
}
