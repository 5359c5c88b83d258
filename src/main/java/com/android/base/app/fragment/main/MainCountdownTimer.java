/*
 * One-shot countdown that, when it ends, asks the owning fragment to poll goods status and then
 * stores and starts a fresh one-second instance in the fragment, so the polling repeats
 * indefinitely.
 */
package com.android.base.app.fragment.main;

import android.os.CountDownTimer;

class MainCountdownTimer extends CountDownTimer {
	final FragmentAppMain fragment;

	public MainCountdownTimer(FragmentAppMain fragment, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
	}

	@Override
	public void onFinish() {
		// Poll again, then schedule the next one-second round
		fragment.requestGoodsStatus(-1);
		fragment.countDownTimer = new MainCountdownTimer(fragment, 1000L, 1000L);
		fragment.countDownTimer.start();
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
