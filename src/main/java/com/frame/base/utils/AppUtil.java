/*
 * Both getters fetch the PackageInfo for this app's own package on each call and read one field
 * from it.
 */
package com.frame.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version of the installed app, read from the package manager.
 */
public final class AppUtil {
    private AppUtil() {
    }

    public static int getVersionCode(Context context) {
        // getLongVersionCode returns a long that the cast cuts to its low 32 bits, and it needs
        // API 28 or later.
        return (int) packageInfo(context).getLongVersionCode();
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Turned into an unchecked exception, since the app's own package is installed while
            // the app runs.
            throw new IllegalStateException(e);
        }
    }
}
