/*
 * Wraps SimpleDateFormat with fixed patterns and the China locale and turns failures into null, ""
 * or 0 instead of exceptions. A new formatter is built on every call, so no formatter is shared
 * between threads.
 */
package com.elnenix.tiyu.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: parsing and formatting with the app's fixed patterns.
 */
public class DateUtil {

    /**
     * Each constant carries a SimpleDateFormat pattern; ONLY_DAY and ONLY_DAY2 hold the same one.
     */
    public enum DatePattern {
        /** 2024-05-01 08:30:00 */
        ALL_TIME("yyyy-MM-dd HH:mm:ss"),
        /** 2024/05/01 08:30 */
        ONLY_MINUTE("yyyy/MM/dd HH:mm"),
        /** 2024-05-01 08:30 */
        ONLY_MINUTE1("yyyy-MM-dd HH:mm"),
        /** 05-01 08:30 */
        ONLY_MONTH_SEC("MM-dd HH:mm"),
        /** 2024-05-01 */
        ONLY_DAY("yyyy-MM-dd"),
        /** 2024-05-01 */
        ONLY_DAY2("yyyy-MM-dd"),
        /** 2024年05月 */
        MONTY_YEAR1("yyyy年MM月");

        public final String value;

        DatePattern(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * @return the date, or null for empty or unparsable text
     */
    public static Date stringToDate(String date, DatePattern pattern) {
        // TextUtils.isEmpty treats null and "" alike, so both give null.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // parse(String) needs only the start of the text to match, so text with extra
            // characters after a full match still parses.
            return new SimpleDateFormat(pattern.getValue(), Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @return the formatted date, or "" for null
     */
    public static String dateToString(Date date, DatePattern pattern) {
        if (date == null) {
            return "";
        }
        // With no time zone set, the formatter uses the device's default one.
        return new SimpleDateFormat(pattern.getValue(), Locale.CHINA).format(date);
    }

    public static String getNowDate(DatePattern pattern) {
        return dateToString(new Date(), pattern);
    }

    /**
     * @return the time in milliseconds, or 0 for unparsable text
     */
    public static long getStringToDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // This takes a raw pattern string instead of a DatePattern; a malformed pattern throws
            // IllegalArgumentException, which is not caught here.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
