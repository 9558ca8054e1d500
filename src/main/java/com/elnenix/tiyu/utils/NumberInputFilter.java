/*
 * Accepts an edit only when the resulting text is empty or a plain decimal number.
 */
package com.elnenix.tiyu.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入限制: digits with at most one decimal point, no leading zeros ("0.5" and "12" pass,
 * "01" and "1.2.3" do not).
 */
public class NumberInputFilter implements InputFilter {

    /**
     * Allows "0", "0." followed by digits, or an integer that does not start with zero with an
     * optional fraction; "12." passes so a point can be typed before the decimals.
     */
    public static final String PATTERN = "(0|0[.]\\d*|[1-9]\\d*([.]\\d*)?)?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String resultingTxt = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
        // The whole text after the edit is tested, so pasting into the middle is checked too.
        return resultingTxt.matches(PATTERN) ? null : "";
    }
}
