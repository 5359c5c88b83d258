/*
 * Retry on the pay screen's empty view: shows the default loading, then asks for the order again;
 * OrderLoadCallback handles the reply.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Retry of the pay screen.
 */
class PayEmptyClickListener implements View.OnClickListener {
    final PayGoodActivity activity;

    PayEmptyClickListener(PayGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDefaultLoading();
        activity.loadOrderData();
    }
}
