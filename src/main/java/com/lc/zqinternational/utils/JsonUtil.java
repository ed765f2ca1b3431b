package com.lc.zqinternational.utils;

import com.google.gson.Gson;

/**
 * Maps JSON onto classes whose field names are the JSON keys.
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> c) {
        return gson.fromJson(json, c);
    }
}
