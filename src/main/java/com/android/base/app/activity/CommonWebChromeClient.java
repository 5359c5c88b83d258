/*
 * Drives CommonWebViewActivity's progress bar and loading indicator from page progress, and opens
 * a chooser activity when the page asks for files. The pending callback is kept in the activity's
 * fileCallback, which its onActivityResult completes under request code 100.
 */
package com.android.base.app.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

class CommonWebChromeClient extends WebChromeClient {
    final CommonWebViewActivity activity;

    CommonWebChromeClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.activity.progressBar.setProgress(newProgress);
        // Progress below 100 keeps the loading indicator up; reaching 100 dismisses it.
        if (this.activity.progressBar != null && newProgress != 100) {
            this.activity.showDefaultLoading();
        } else if (this.activity.progressBar != null) {
            this.activity.dismissLoading();
        }
    }

    @TargetApi(21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // An earlier callback that is still pending is answered with null before the new one
        // replaces it.
        if (this.activity.fileCallback != null) {
            this.activity.fileCallback.onReceiveValue(null);
            this.activity.fileCallback = null;
        }

        this.activity.fileCallback = filePathCallback;

        Intent intent = fileChooserParams.createIntent();
        try {
            this.activity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // Clearing the field and returning false tells WebView that no chooser was shown.
            this.activity.fileCallback = null;
            Toast.makeText(this.activity.getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
