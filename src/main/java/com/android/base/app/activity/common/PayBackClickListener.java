/*
 * Finishes the pay web page on a back tap, the same end the page's JavaScript reaches through
 * JsBridge.closePage.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Top-bar return of the pay page; closing it reports back through onDestroy.
 */
class PayBackClickListener implements View.OnClickListener {
    final PayWebViewActivity activity;

    PayBackClickListener(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
