/*
 * Colors every ASCII digit and every period in a string one character at a time, giving a digit
 * directly before the enumeration comma a separate gray tone as a list index.
 */
package com.elnenix.tiyu.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringUtils {

//    用于数字颜色标记，使其和文字颜色不同
    public static SpannableStringBuilder setNumColor(String str) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                // 判断是否为序号（数字后跟顿号）
                if (i + 1 < str.length()) {
                    char nextChar = str.charAt(i + 1);
                    if (nextChar == '、') {
                        style.setSpan(new ForegroundColorSpan(0xFF333333), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        continue;
                    }
                }
                // 数字，设置字体颜色为红色
                style.setSpan(new ForegroundColorSpan(0xFFEA0000), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if (c == '.'){
                style.setSpan(new ForegroundColorSpan(0xFFEA0000), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

}
