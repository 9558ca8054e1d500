// Stand-in for MPAndroidChart's Transformer (not served here): maps chart values (x, y) to pixel
// positions inside the ViewPortHandler's content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float yMin;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Sets the value window shown: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        yMin = yChartMin;
        // A zero delta gives a scale of 1 here, while MPAndroidChart sets an infinite scale to 0.
        scaleX = deltaX == 0f ? 1f : viewPortHandler.contentWidth() / deltaX;
        scaleY = deltaY == 0f ? 1f : viewPortHandler.contentHeight() / deltaY;
    }

    /** Turns value pairs {x0, y0, x1, y1, ...} into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        // Only the linear value window is applied; MPAndroidChart's matrices also apply zoom, pan
        // and an inverted axis.
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPortHandler.contentLeft() + (pts[i] - xMin) * scaleX;
            pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yMin) * scaleY;
        }
    }

    public float getScaleX() {
        return scaleX;
    }
}
