/*
 * Accepts an edit only if the resulting text is digits with an optional point and at most
 * decimalDigits decimals.
 */
package com.elnenix.tiyu.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 小数位数限制: a number with at most the given count of decimals ("12.34" with 2).
 */
public class DecimalDigitsInputFilter implements InputFilter {

    public final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The filter sees only the change, so it rebuilds the full text after the edit; for
        // example, typing "5" at the end of "1.2" gives "1.25".
        String resultingTxt = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
        String regex = decimalDigits > 0 ? "\\d*([.]\\d{0," + decimalDigits + "})?" : "\\d*";
        // null keeps the edit as typed and "" drops it. A decimalDigits of zero or less allows
        // digits only.
        return resultingTxt.matches(regex) ? null : "";
    }
}
