/*
 * Copies WebView load progress onto the activity's progress bar and answers file-input requests by
 * launching the system chooser under request code 100. The pending callback is kept on the
 * activity until the result comes back.
 */
package com.android.base.app.activity.common;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the load progress of a static page, and lets the page pick a file (answered under request
 * code 100).
 */
class StaticPageWebChromeClient extends WebChromeClient {
    final StaticPageActivity activity;

    StaticPageWebChromeClient(StaticPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // The bar hides at 100 and shows again once a new load reports less.
        activity.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A callback that is still pending is answered with null first, so no earlier request is
        // left waiting.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = filePathCallback;
        try {
            activity.startActivityForResult(fileChooserParams.createIntent(), 100);
        } catch (ActivityNotFoundException e) {
            // No app can pick the file: the callback is dropped, and returning false tells the
            // WebView the request was not handled.
            activity.filePathCallback = null;
            return false;
        }
        return true;
    }
}
