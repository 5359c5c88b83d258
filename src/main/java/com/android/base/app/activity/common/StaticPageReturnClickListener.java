/*
 * Finishes the static page activity when its top-bar return control is tapped, going back to the
 * screen that opened it.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Top-bar return of a static page.
 */
class StaticPageReturnClickListener implements View.OnClickListener {
    final StaticPageActivity activity;

    StaticPageReturnClickListener(StaticPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
