/*
 * Repeating poll timer: it ignores ticks, and each time its full duration passes it reloads the
 * bid records and starts itself again, so polling goes on until something cancels it.
 */
package com.android.base.app.activity.common;

import android.os.CountDownTimer;

/**
 * Slower poll of the round on the good detail, which goes on after the round is sold; it starts itself again.
 */
class RefreshCountDownTimer extends CountDownTimer {
    final ShopDetailActivity activity;

    RefreshCountDownTimer(ShopDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.loadBidRecords();
        start();
    }
}
