// Stand-in for MPAndroidChart's ValueFormatter (not served here): turns values into the texts
// drawn for axis labels, bar values and pie slices; subclasses override what they need.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    /**
     * Formats with "0.#", so 2.0 gives "2" and 1.25 gives "1.2"; MPAndroidChart's default returns
     * String.valueOf(value), which gives "2.0".
     */
    public String getFormattedValue(float value) {
        return new DecimalFormat("0.#").format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
