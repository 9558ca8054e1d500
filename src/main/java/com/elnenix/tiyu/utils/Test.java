/*
 * Runs a sample JSON payload through EncryptUtil.encryptDES from main, printing any exception, and
 * offers two helpers that read the current year and month from the default Calendar.
 */
package com.elnenix.tiyu.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Test {

    public static void main(String[] args) {

        String jsonStr = "{\n" +
                " \"phone\" : \"\",\n" +
                " \"apinionUrl\" : \"\",\n" +
                " \"context\" : \"Asdasdsadsadas\"\n" +
                "}";
        try {
            byte[] encryptBytes = EncryptUtil.encryptDES(jsonStr.getBytes(), "CHANGEME");

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取年份
     */
    public static int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取月份
     */
    public static int getMonth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 yields 1 for January through 12 for December.
        return calendar.get(Calendar.MONTH) + 1;
    }

}
