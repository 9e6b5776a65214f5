/*
 * Static get and put helpers for the single private "adcommon" preferences file. Each call opens
 * the file through the given context. Each put commits synchronously and returns whether the write
 * succeeded.
 */
package com.dalribex.xingzuo.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告配置等数据的存取，都在同一个 SharedPreferences 文件里
 */
public class PreferencesUtils {
    private static final String PREFERENCE_NAME = "adcommon";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static boolean putString(Context context, String key, String value) {
        return get(context).edit().putString(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        // -1 is returned when the key is absent, so a stored -1 cannot be told apart from a
        // missing value.
        return get(context).getLong(key, -1);
    }

    public static boolean putLong(Context context, String key, long value) {
        return get(context).edit().putLong(key, value).commit();
    }
}
