/*
 * When the attached CountdownView reaches its end, reloads the good detail's bid records to fetch
 * how the round settled.
 */
package com.android.base.app.activity.common;

import com.android.base.widget.CountdownListener;
import com.android.base.widget.CountdownView;

/**
 * The round's countdown ended while polling: fetch how it settled.
 */
class TimerEndListener implements CountdownListener {
    final ShopDetailActivity activity;

    TimerEndListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownEnd(CountdownView view) {
        activity.loadBidRecords();
    }
}
