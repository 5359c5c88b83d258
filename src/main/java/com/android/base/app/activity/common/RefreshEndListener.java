/*
 * When the attached CountdownView reaches its end, asks the good detail activity to reload the bid
 * records and see how the round settled.
 */
package com.android.base.app.activity.common;

import com.android.base.widget.CountdownListener;
import com.android.base.widget.CountdownView;

/**
 * The round's countdown ended after a full refresh: fetch how it settled.
 */
class RefreshEndListener implements CountdownListener {
    final ShopDetailActivity activity;

    RefreshEndListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownEnd(CountdownView view) {
        activity.loadBidRecords();
    }
}
