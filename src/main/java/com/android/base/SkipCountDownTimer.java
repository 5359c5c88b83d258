/*
 * Countdown for the welcome screen. Each tick refreshes the skip label on timeText, and finishing
 * sends the activity to home.
 */
package com.android.base;

import android.os.CountDownTimer;

class SkipCountDownTimer extends CountDownTimer {

    final WelcomeActivity activity;

    public SkipCountDownTimer(WelcomeActivity activity, long millisInFuture, long countDownInterval) {
        // 总时间和时间间隔
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * 完成
     */
    @Override
    public void onFinish() {
        activity.goToHome();
    }

    /**
     * 进行中
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds the remaining time down to whole seconds, so 2500 ms shows "2".
        activity.timeTv.setText((millisUntilFinished / 1000) + "秒 跳过");
    }
}
