/*
 * Input filter that accepts an edit only when the resulting text matches a decimal pattern and
 * parses to a float within the bounds given to the constructor.
 */
package com.elnenix.tiyu.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

import java.util.regex.Pattern;

public class FloatInputFilter implements InputFilter {
    public float min, max;

    /**
     * Matches empty text, 0, or 0. with one optional digit, or one to three digits not starting
     * with 0 plus an optional single decimal; 123.4 passes, 1234 and 01 fail.
     */
    public String pattern = "(([0]|(0[.]\\d{0,1}))|([1-9]\\d{0,2}(([.]\\d{0,1})?)))?";

    public Pattern mPattern;

    public FloatInputFilter(float min, float max) {
        this.min = min;
        this.max = max;
        mPattern = Pattern.compile(pattern);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String resultingTxt = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend);
        Log.d("snow"," resultingTxt   "+resultingTxt);

        // 过滤掉不符合格式的输入 例如 111./。,,;  等
        if (!resultingTxt.matches(mPattern.toString())) {
            // Returning "" drops the inserted characters; a deletion has no source text, so it
            // still goes through.
            return "";
        }

        try {
            float input;
            input = Float.parseFloat(resultingTxt);

            Log.d("snow"," input   "+input);
            // 判断输入范围是否规定范围之间
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (Exception e) {
            // 输入-号
            if("-".equals(dest.toString() + source.toString())){
                return null;
            }
            return "";
        }


        return "";
    }

    public void setmPattern(String mPattern) {
        this.pattern = mPattern;
        this.mPattern = Pattern.compile(mPattern);
    }

    private boolean isInRange(float a, float b, float c) {
        // Bounds may come in either order, so (10, 0) accepts 5.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
