/*
 * Turns a yyyy-MM-dd HH:mm:ss timestamp into a short relative label measured against the current
 * time, falling back to the original string after a day.
 */
package com.elnenix.tiyu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 格式化时间
 */
public class FormatCurrentData {
    public static final int ONE_MINUTE = 1 * 60;// 一分钟

    public static final int HALF_HOUR = 30 * 60;// 半小时

    public static final int ONE_HOUR = 60 * 60;// 一小时

    public static final int ONE_DAY = 24 * 60 * 60;// 一天

    public static final int FIFTEEN_DAYS = 15 * 24 * 60 * 60; // 15 天

    public static final int THIRTY_DAYS = 30 * 24 * 60 * 60;// 一个月

    public static final int SIX_MONTHS = 6 * 30 * 24 * 60 * 60;// 六个月

    public static final int ONE_YEAR = 2 * 6 * 30 * 24 * 60 * 60;// 一年

    public static String getTimeRange(String date_time) {
        String time_range = "";

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = new Date(System.currentTimeMillis());

        // Formatting and reparsing the current time truncates it to whole seconds, matching the
        // precision of the input.
        String new_date_str = df.format(date);
        try {
            date = df.parse(new_date_str);
            Date old_date = df.parse(date_time);
            long diff = date.getTime() - old_date.getTime();
            int time = (int) (diff / 1000);

            // Thresholds are in seconds: below 60 gives 刚刚, below 1800 gives whole minutes (300
            // gives 5分钟前), below 3600 gives 半小时前, and below 86400 gives whole hours (7200 gives
            // 2小时前). A future time gives a negative difference and lands in the first branch.
            if (time < ONE_MINUTE) {

                time_range = "刚刚";
            } else if (time < HALF_HOUR) {

                time_range = time / ONE_MINUTE + "分钟前";

            } else if (time < ONE_HOUR) {

                time_range = "半小时前";
            } else if (time < ONE_DAY) {

                time_range = time / ONE_HOUR + "小时前";

            } else {
                time_range = date_time;
            }
        } catch (ParseException e) {
            // An unparsable input leaves the empty string as the result.
            e.printStackTrace();
        }
        return time_range;
    }

}
