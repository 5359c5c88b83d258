/*
 * Routes navigation inside the pay WebView. http(s) addresses load in the same view, other schemes
 * go to an installed app through ACTION_VIEW, and each finished page dismisses the activity's
 * loading dialog.
 */
package com.android.base.app.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web addresses of the pay page in place and hands app links (alipays:, weixin:) to the app
 * that opens them, when one is installed.
 */
class PayWebViewClient extends WebViewClient {
    final PayWebViewActivity activity;

    PayWebViewClient(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http")) {
            view.loadUrl(url);
        } else if (!url.startsWith("alipays:") || PayWebViewActivity.isAlipayInstalled(activity)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // resolveActivity is checked first, so a scheme that no app handles is dropped instead
            // of starting an unresolvable intent.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
        // Always true, so the WebView never tries to load a non-http scheme itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.dismissLoading();
    }
}
