// Stand-in for MPAndroidChart's LargeValueFormatter (not served here): shortens large numbers
// with a thousands suffix, e.g. 1500 -> "1.5k", 2000000 -> "2m"; small values stay as they are.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        double v = value;
        int i = 0;
        while (Math.abs(v) >= 1000 && i < SUFFIX.length - 1) {
            v /= 1000;
            i++;
        }
        return new DecimalFormat("0.#").format(v) + SUFFIX[i];
    }
}
