/*
 * Each call opens the same private preferences file by name. Reads return a default when the key
 * is absent, and writes use apply.
 */
package com.frame.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store (the "app_prefs" preferences).
 */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        // A missing key reads as 0, which can't be told apart from a stored 0.
        return prefs(context).getLong(key, 0L);
    }

    public static void put(Context context, String key, long value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
