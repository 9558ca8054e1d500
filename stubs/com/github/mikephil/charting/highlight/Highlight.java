// Stand-in for MPAndroidChart's Highlight (not served here). The callers only clear highlights
// (highlightValues(null)); this stand-in draws none, so the class carries just the picked point.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
