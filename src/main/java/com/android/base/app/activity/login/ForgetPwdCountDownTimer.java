/*
 * Runs the resend countdown for the forgot-password screen. Every tick disables the get-code view
 * and shows the seconds left; for example, 4500 ms shows 4 after integer division. onFinish resets
 * the text and makes the view clickable again.
 */
package com.android.base.app.activity.login;

import android.os.CountDownTimer;

class ForgetPwdCountDownTimer extends CountDownTimer{
	ForgetPwdActivity activity;
	
	public ForgetPwdCountDownTimer(ForgetPwdActivity activity, long millisInFuture, long countDownInterval) {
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
