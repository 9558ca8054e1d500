/*
 * Joins a timestamp and a mark with "|" and encodes the result as a single Base64 string.
 */
package com.elnenix.tiyu.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 照片标记: joins the session mark with the time the photo was taken, as Base64 text that fits an
 * EXIF field.
 */
public class JTPhotoMarkEncoder {

    /**
     * @return Base64 of "timestamp|mark", or "" when there is no mark
     */
    public static String markWithTime(String timestamp, String mark) {
        // A null or empty mark gives "" no matter what the timestamp is; a null timestamp would
        // become the text "null".
        if (TextUtils.isEmpty(mark)) {
            return "";
        }
        String plain = timestamp + "|" + mark;
        // UTF-8 carries Chinese text through, and NO_WRAP leaves out line breaks; for example,
        // "a|b" encodes to "YXxi".
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
