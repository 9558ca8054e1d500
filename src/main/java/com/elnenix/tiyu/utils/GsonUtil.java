/*
 * Parses JSON into an object of the given class through one shared Gson, logging and returning
 * null on bad syntax.
 */
package com.elnenix.tiyu.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON 解析工具
 */
public class GsonUtil {

    public static final Gson gson = new Gson();

    /**
     * @return the bean, or null when the text is not JSON of that shape
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            // For null or empty text, Gson returns null without throwing.
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            LogUtil.e("GsonUtil", e.toString());
            return null;
        }
    }
}
