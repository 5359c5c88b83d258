/*
 * init has to be called after the view is built to apply these settings; until then the
 * constructor leaves the WebView defaults in place.
 */
package com.android.base.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView set up for the app's pages in one call: JavaScript, DOM storage, pages fitted to the
 * screen width.
 */
public class MyWebView extends WebView {
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(Activity activity) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The wide viewport together with overview mode lays a page out at its declared width and
        // zooms out so it fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The default mode uses the cache only as far as the HTTP headers allow.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
