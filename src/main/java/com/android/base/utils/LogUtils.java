/*
 * Logs at error level, and uses the tag "base" when the given tag is empty.
 */
package com.android.base.utils;

import android.util.Log;

/**
 * The app's error log.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String tag, String message) {
        // The tag must not be null, because isEmpty is called on it directly.
        Log.e(tag.isEmpty() ? "base" : tag, message);
    }
}
