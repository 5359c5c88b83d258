/*
 * init has to run before the first show, because show uses the stored context.
 */
package com.frame.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context that the application hands in at start.
 */
public final class ToastUtils {
    private static Context context;

    private ToastUtils() {
    }

    public static void init(Context appContext) {
        // Storing the application context rather than the context passed in keeps an activity from
        // being held after it closes.
        context = appContext.getApplicationContext();
    }

    public static void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
