/* Stand-in for LogUtils (com.apkfuns.logutils), which no registry serves: the one call the app makes, logging through android.util.Log. */
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(Object message) {
        Log.e("LogUtils", String.valueOf(message));
    }
}
