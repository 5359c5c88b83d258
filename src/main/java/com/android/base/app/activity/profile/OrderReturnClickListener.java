/*
 * The top-bar return button of the order-detail screen just finishes OrderDetailActivity, keeping
 * nothing from the shown order.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Top-bar return of the order detail.
 */
class OrderReturnClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderReturnClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
