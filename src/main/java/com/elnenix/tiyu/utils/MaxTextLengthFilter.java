/*
 * Trims each edit so the field never holds more than maxLength chars and shows a toast whenever
 * input is cut.
 */
package com.elnenix.tiyu.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 字数限制: keeps the text within maxLength characters and says so when input is cut.
 */
public class MaxTextLengthFilter implements InputFilter {

    public final int maxLength;

    public MaxTextLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the room left once the replaced range is removed; for example, with a max of 10,
        // 8 chars and 1 of them replaced, 3 remain.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        ToastUtils.showShort("最多输入" + maxLength + "个字");
        if (keep <= 0) {
            return "";
        }
        keep += start;
        // Length counts UTF-16 chars, so the cut backs off one char instead of splitting a
        // surrogate pair, and drops the input when nothing whole remains.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            --keep;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
