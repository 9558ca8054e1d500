// Stand-in for com.amap.api.fence.GeoFence of the AMap location SDK (com.amap.api:location). A fence as the
// fence client made it: a circle (centre and radius in metres) or a polygon, with its ids and whether the
// last position was inside it.
package com.amap.api.fence;

import android.location.Location;

import com.amap.api.location.DPoint;

import java.util.List;

public class GeoFence {
    public static final int ADDGEOFENCE_SUCCESS = 0;
    static final int ERROR_CODE_INVALID_PARAMETER = 1;
    static final int STATUS_UNKNOWN = 0;
    static final int STATUS_IN = 1;
    static final int STATUS_OUT = 2;
    static final int TYPE_ROUND = 0;
    static final int TYPE_POLYGON = 1;

    private final String fenceId;
    private final String customId;
    private final int type;
    private final DPoint center;
    private final float radius;
    private final List<List<DPoint>> pointList;
    private int status = STATUS_UNKNOWN;

    GeoFence(String fenceId, String customId, int type, DPoint center, float radius, List<List<DPoint>> pointList) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.type = type;
        this.center = center;
        this.radius = radius;
        this.pointList = pointList;
    }

    public String getFenceId() {
        return fenceId;
    }

    public String getCustomId() {
        return customId;
    }

    public int getType() {
        return type;
    }

    public DPoint getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    public List<List<DPoint>> getPointList() {
        return pointList;
    }

    /**
     * The stub makes this package-private, whereas the SDK's GeoFence exposes getStatus publicly.
     */
    int getStatus() {
        return status;
    }

    void setStatus(int status) {
        this.status = status;
    }

    /** Whether the point lies in the circle, or in one of the polygons (ray casting on the degrees). */
    boolean contains(double lat, double lon) {
        if (type == TYPE_ROUND) {
            float[] metres = new float[1];
            Location.distanceBetween(lat, lon, center.getLatitude(), center.getLongitude(), metres);
            return metres[0] <= radius;
        }
        for (List<DPoint> polygon : pointList) {
            boolean inside = false;
            for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
                DPoint a = polygon.get(i), b = polygon.get(j);
                if ((a.getLatitude() > lat) != (b.getLatitude() > lat)
                        && lon < (b.getLongitude() - a.getLongitude()) * (lat - a.getLatitude()) / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                    inside = !inside;
                }
            }
            if (inside) {
                return true;
            }
        }
        return false;
    }
}
