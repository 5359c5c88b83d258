/*
 * Exposes one method to the page's JavaScript; only methods marked @JavascriptInterface can be
 * called from the page, and closePage finishes the web view activity.
 */
package com.android.base.app.activity.common;

import android.webkit.JavascriptInterface;

/**
 * What the pay page may call as window.duobaoapi: closing the page when it is done.
 */
class JsBridge {
    final PayWebViewActivity activity;

    JsBridge(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void closePage() {
        activity.finish();
    }
}
