// Stand-in for MPAndroidChart's AxisBase (not served here): range (computed or fixed), label
// values at a "nice" interval no finer than the granularity, grid lines and the label formatter.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean centerAxisLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean customMin;
    private boolean customMax;
    private int gridColor = Color.LTGRAY;
    private int labelCount = 6;

    /** Range actually used for drawing, set by the chart. */
    public float mAxisMinimum;
    public float mAxisMaximum;
    /** Label values, set by computeAxisValues. */
    public float[] mEntries = new float[0];
    public float mInterval = 1f;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        mAxisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customMin;
    }

    public boolean isAxisMaxCustom() {
        return customMax;
    }

    /** Uses the fixed ends where set, otherwise the given data range. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) mAxisMinimum = dataMin;
        if (!customMax) mAxisMaximum = dataMax;
        // Only the maximum moves when the range is zero or inverted, so 5..5 becomes 5..6;
        // MPAndroidChart instead widens a zero range by 1 on each side, giving 4..6.
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    /** Label values from min to max (both inclusive) at a rounded interval. */
    public void computeAxisValues(float min, float max) {
        // MPAndroidChart computes these in its axis renderer, not on the axis. Here, 0..220 with 6
        // labels gives a raw step of 36.67, then ceil(3.667) = 4 times 10, so a step of 40 and
        // labels 0, 40, … 200.
        double range = max - min;
        double interval = range / labelCount;
        if (interval <= 0 || Double.isInfinite(interval) || Double.isNaN(interval)) {
            mEntries = new float[0];
            return;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double digit = Math.ceil(interval / magnitude);
        interval = (digit > 5 ? 10 : digit) * magnitude;
        if (granularityEnabled && interval < granularity) interval = granularity;
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int n = (int) Math.round((last - first) / interval) + 1;
        if (n < 0) n = 0;
        mEntries = new float[n];
        for (int i = 0; i < n; i++) {
            double v = first + i * interval;
            mEntries[i] = Math.abs(v) < interval * 1e-6 ? 0f : (float) v;
        }
        mInterval = (float) interval;
    }

    public String getFormattedLabel(int index) {
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }
}
