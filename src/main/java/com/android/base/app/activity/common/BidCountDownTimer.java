/*
 * Waits out the given time without acting on ticks, then asks the detail activity to reload its
 * bid records once. Each further poll needs a new timer to be started.
 */
package com.android.base.app.activity.common;

import android.os.CountDownTimer;

/**
 * One-second poll of the round on the good detail.
 */
class BidCountDownTimer extends CountDownTimer {
    final ShopDetailActivity activity;

    BidCountDownTimer(ShopDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.loadBidRecords();
    }
}
