/*
 * Builds a SpannableString whose first occurrence of a target substring gets a given color and a
 * medium weight. On API 28 and later the weight 500 is set through a Typeface; below that the
 * "sans-serif-medium" family is used.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

public class SpanUtils {

    /**
     * Only the first match is styled, and the context argument is not read.
     */
    public static SpannableString mediumColorSpan(Context context,String content,String targetContent,int color){
        // 创建SpannableString
        SpannableString spannableString = new SpannableString(content);

        int targetIndex = content.indexOf(targetContent);
        // indexOf gives -1 when the target is absent, so the text is returned unstyled rather than
        // passing an invalid start to setSpan.
        if (targetIndex < 0) return spannableString;

        // 设置前景色span
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // Example: content "Score 90" with target "90" gives span 6 to 8; exclusive ends mean text
        // typed at either edge is not colored.
        spannableString.setSpan(foregroundColorSpan, targetIndex, targetIndex + targetContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // 设置中等粗细字体span（注意了！android P 之后 TypefaceSpan 才支持设置 Typeface）
            TypefaceSpan typefaceSpan = new TypefaceSpan(Typeface.create(Typeface.DEFAULT, 500, false));
            spannableString.setSpan(typefaceSpan, targetIndex, targetIndex + targetContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            // 低版本使用 sans-serif-medium 字体族
            TypefaceSpan typefaceSpan = new TypefaceSpan("sans-serif-medium");
            spannableString.setSpan(typefaceSpan, targetIndex, targetIndex + targetContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

}
