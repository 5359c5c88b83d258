/*
 * Click handler for the web page's top return button; it finishes CommonWebViewActivity regardless
 * of web history.
 */
package com.android.base.app.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final CommonWebViewActivity activity;

    FinishClickListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
