/*
 * Retry from the order detail's empty view: shows the default loading state, then asks the
 * activity to load the order again.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Retry of the order detail.
 */
class EmptyClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    EmptyClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDefaultLoading();
        activity.loadOrder();
    }
}
