/*
 * Tests the text an edit would produce, first against a regular expression and then against a
 * numeric range, and keeps the edit only when both checks pass.
 */
package com.elnenix.tiyu.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 整数输入限制: rejects an edit that would leave the field off the pattern or outside [min, max].
 * The default pattern takes "" or a whole number without a leading zero.
 */
public class IntegerInputFilter implements InputFilter {
    public int min, max;

    /**
     * Any text that passes this pattern but is not a plain number goes to the
     * NumberFormatException branch below and is rejected.
     */
    public String pattern = "(([0])|([1-9]\\d*))?";

    public Pattern mPattern;

    public IntegerInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
        mPattern = Pattern.compile(pattern);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String resultingTxt = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
        if (!mPattern.matcher(resultingTxt).matches()) {
            return "";
        }
        // Empty text is allowed so the field can be cleared even when min is above zero.
        if (resultingTxt.isEmpty()) {
            return null;
        }
        try {
            // Parsing as long stops long input from wrapping around an int; a value too big for a
            // long throws and the edit is rejected.
            long input = Long.parseLong(resultingTxt);
            // For example, with min 1 and max 120, "12" is kept and "121" is refused.
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return "";
    }

    public void setmPattern(String mPattern) {
        this.pattern = mPattern;
        this.mPattern = Pattern.compile(mPattern);
    }

    /**
     * Takes the bounds in either order, and both ends count as inside the range.
     */
    private boolean isInRange(int a, int b, long c) {
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
