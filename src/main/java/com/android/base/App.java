/*
 * At process start, gives the toast helper the application context before any screen can show a
 * toast.
 */
package com.android.base;

import android.app.Application;

import com.frame.base.utils.ToastUtils;

/**
 * Hands the application context to the helpers that take none.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
