/*
 * Cleans a list of map coordinates in two stages. First it drops points lying more than a
 * threshold in metres from the line between the last kept point and the next raw point. Then it
 * pulls each survivor toward its filtered predecessor with a one-dimensional Kalman update, run
 * separately for latitude and longitude. The variance fields are instance state reset once per
 * path, so one instance should not smooth two paths at the same time.
 */
package com.elnenix.tiyu.module.running.sport_motion;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹平滑: 先去掉明显偏离前后两点连线的噪点, 再按强度(intensity)做若干遍卡尔曼滤波
 */
public class PathSmoothTool {

    /**
     * The number of Kalman passes per point. Below 1, points pass through unfiltered.
     */
    private int mIntensity = 3;         // 滤波遍数
    private float mNoiseThreshold = 10; // 噪点阈值(米)

    public int getIntensity() {
        return mIntensity;
    }

    public void setIntensity(int intensity) {
        this.mIntensity = intensity;
    }

    public void setNoiseThreshold(float threshold) {
        this.mNoiseThreshold = threshold;
    }

    /**
     * 对轨迹点列表去噪并平滑, 返回新列表(原列表不变)
     */
    public List<LatLng> pathOptimize(List<LatLng> originList) {
        // Null input is the only way to get null back, and it becomes an empty list. The caller's
        // list is never modified.
        List<LatLng> list = removeNoisePoint(originList);
        if (list == null) {
            return new ArrayList<>();
        }
        return kalmanFilterPath(list, mIntensity);
    }

    private List<LatLng> kalmanFilterPath(List<LatLng> originList, int intensity) {
        List<LatLng> result = new ArrayList<>();
        // Two or fewer points are copied unchanged. The first point is always kept as is.
        if (originList.size() <= 2) {
            result.addAll(originList);
            return result;
        }
        LatLng last = originList.get(0);
        result.add(last);
        resetKalman();
        for (int i = 1; i < originList.size(); i++) {
            LatLng cur = originList.get(i);
            LatLng filtered = kalmanFilterPoint(last, cur, intensity);
            result.add(filtered);
            // Each point is filtered against the already filtered previous point, so the smoothing
            // builds up along the path.
            last = filtered;
        }
        return result;
    }

    private List<LatLng> removeNoisePoint(List<LatLng> list) {
        if (list == null) {
            return null;
        }
        List<LatLng> out = new ArrayList<>(list);
        if (list.size() <= 2) {
            return out;
        }
        out.clear();
        out.add(list.get(0));
        for (int i = 1; i < list.size() - 1; i++) {
            // Tests against the last kept point rather than the raw predecessor, so a dropped
            // outlier never anchors the next test. The first and last raw points are always kept.
            LatLng pre = out.get(out.size() - 1);
            LatLng cur = list.get(i);
            LatLng next = list.get(i + 1);
            if (distanceToLine(cur, pre, next) < mNoiseThreshold) {
                out.add(cur);
            }
        }
        out.add(list.get(list.size() - 1));
        return out;
    }

    // ---- 卡尔曼滤波(经纬度各一维) ----
    private double lastLatP, lastLngP;

    private void resetKalman() {
        // The variance starts far above R, so the first update has a gain near 1 and the first
        // filtered point almost equals its measurement.
        lastLatP = 1;
        lastLngP = 1;
    }

    private LatLng kalmanFilterPoint(LatLng last, LatLng cur, int intensity) {
        if (intensity < 1) {
            return cur;
        }
        double lat = cur.latitude, lng = cur.longitude;
        // Every pass keeps the same estimate and uses the previous pass's output as the
        // measurement, so each pass shrinks the step from last toward cur by the current gain.
        // With a variance near 4e-6, the next gain is 5e-6 / 9e-6 ≈ 0.56.
        for (int j = 0; j < intensity; j++) {
            lat = kalman(last.latitude, lat, true);
            lng = kalman(last.longitude, lng, false);
        }
        return new LatLng(lat, lng);
    }

    private static final double Q = 1e-6; // 过程噪声
    private static final double R = 4e-6; // 测量噪声

    private double kalman(double estimate, double measured, boolean isLat) {
        // The variance carries over from the previous call for the same axis and grows by Q before
        // each update. After the update, p = (1 − k) · p shrinks it again.
        double p = (isLat ? lastLatP : lastLngP) + Q;
        double k = p / (p + R);
        double value = estimate + k * (measured - estimate);
        p = (1 - k) * p;
        if (isLat) {
            lastLatP = p;
        } else {
            lastLngP = p;
        }
        return value;
    }

    // ---- 距离计算 ----
    private static double distance(LatLng a, LatLng b) {
        // Haversine great-circle distance using the mean Earth radius in metres. Math.min keeps
        // the argument to asin at most 1 despite rounding.
        double r = 6371000;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * 点 p 到线段 ab 的距离(米), 用海伦公式由三边求高
     */
    private static double distanceToLine(LatLng p, LatLng a, LatLng b) {
        double ab = distance(a, b), pa = distance(p, a), pb = distance(p, b);
        if (ab < 1e-6) {
            return pa;
        }
        // An angle of 90° or more at b means the nearest point of the segment is b itself. The
        // next check does the same for a.
        if (pa * pa >= ab * ab + pb * pb) {
            return pb;
        }
        if (pb * pb >= ab * ab + pa * pa) {
            return pa;
        }
        double s = (ab + pa + pb) / 2;
        // Math.max(0, …) keeps rounding on nearly collinear points from putting a negative value
        // under the root. The height is then 2 · area / base.
        double area = Math.sqrt(Math.max(0, s * (s - ab) * (s - pa) * (s - pb)));
        return 2 * area / ab;
    }
}
