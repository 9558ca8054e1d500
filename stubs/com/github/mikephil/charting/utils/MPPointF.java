// Stand-in for MPAndroidChart's MPPointF (not served here): a point, used as a label anchor
// (fractions of the label's width and height).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Always allocates a new point here, while MPAndroidChart takes one from a pool.
     */
    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
