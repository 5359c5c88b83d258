/*
 * Keeps every followed link inside the WebView and records it in the activity's currentUrl, which
 * the back-key handling reads.
 */
package com.android.base.app.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlWebViewClient extends WebViewClient {
    final CommonWebViewActivity activity;

    UrlWebViewClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.activity.currentUrl = url;
        view.loadUrl(url);
        return true;
    }
}
