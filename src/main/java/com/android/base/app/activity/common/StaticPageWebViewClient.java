/*
 * Keeps all navigation inside the static page WebView: every URL, whatever its scheme, loads in
 * the same view, and returning true stops the default handling.
 */
package com.android.base.app.activity.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every link of a static page in place.
 */
class StaticPageWebViewClient extends WebViewClient {
    final StaticPageActivity activity;

    StaticPageWebViewClient(StaticPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
