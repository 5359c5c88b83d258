/*
 * Polls shop details. When the countdown ends, it calls loadShopDetails(-1) and replaces the
 * fragment's timer with a new one-second timer, so each finish schedules the next refresh about a
 * second later.
 */
package com.android.base.app.fragment.classify;

import android.os.CountDownTimer;

class RefreshCountDownTimer extends CountDownTimer {
    final FragmentClassify classify;

    public RefreshCountDownTimer(final FragmentClassify fragment, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        classify = fragment;
    }

    @Override
    public void onFinish() {
        classify.loadShopDetails(-1);
        classify.timer = new RefreshCountDownTimer(classify, 1000L, 1000L);
        classify.timer.start();
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }
}
