/*
 * Drives the resend countdown on the activity's get-code view. Each tick keeps it unclickable and
 * shows whole seconds left; for example, 59999 ms shows 59 because the division truncates.
 * onFinish resets the text and re-enables clicks.
 */
package com.android.base.app.activity.login;

import android.os.CountDownTimer;

class BindPhoneCountDownTimer extends CountDownTimer{
	BindPhoneActivity activity;
	
	public BindPhoneCountDownTimer(BindPhoneActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.getCodeTv.setText("");
		activity.getCodeTv.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.getCodeTv.setClickable(false);
		activity.getCodeTv.setText((millisUntilFinished / 1000) +"");
	}
}
