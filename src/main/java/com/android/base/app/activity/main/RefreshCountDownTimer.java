package com.android.base.app.activity.main;

import android.os.CountDownTimer;

// Reloads the item data when it runs out and then starts a fresh timer
class RefreshCountDownTimer extends CountDownTimer {
    final ShopClassifyListActivity activity;

    public RefreshCountDownTimer(ShopClassifyListActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.loadItemsByIds(-1);
        activity.countDownTimer = new RefreshCountDownTimer(activity, 1000, 1000);
        activity.countDownTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
