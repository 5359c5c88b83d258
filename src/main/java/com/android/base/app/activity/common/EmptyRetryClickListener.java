/*
 * Retries the good detail from its error view by showing the loading state and calling loadDetail
 * again.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Retry of the good detail.
 */
class EmptyRetryClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    EmptyRetryClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDefaultLoading();
        activity.loadDetail();
    }
}
