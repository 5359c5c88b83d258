/*
 * Retry from the static page's empty view: shows the default loading state, then asks the activity
 * to load its content again.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Retry of a static page.
 */
class StaticPageEmptyClickListener implements View.OnClickListener {
    final StaticPageActivity activity;

    StaticPageEmptyClickListener(StaticPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDefaultLoading();
        activity.loadContent();
    }
}
