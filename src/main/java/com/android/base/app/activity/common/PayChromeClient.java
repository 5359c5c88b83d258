/*
 * Dismisses the owning PayWebViewActivity's loading dialog once the pay page reports a load
 * progress of 100; any lower progress value leaves the dialog up.
 */
package com.android.base.app.activity.common;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hides the loading dialog once the pay page has loaded.
 */
class PayChromeClient extends WebChromeClient {
    final PayWebViewActivity activity;

    PayChromeClient(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.dismissLoading();
        }
    }
}
