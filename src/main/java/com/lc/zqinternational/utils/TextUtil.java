package com.lc.zqinternational.utils;

public class TextUtil {

    /** True for null or a text of blanks only. */
    public static boolean isNull(String text) {
        return text == null || text.trim().isEmpty();
    }
}
