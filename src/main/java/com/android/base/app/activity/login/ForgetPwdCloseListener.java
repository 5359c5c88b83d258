/*
 * Closes the forgot-password screen on click by finishing ForgetPwdActivity, with no checks and no
 * saved state.
 */
package com.android.base.app.activity.login;

import android.view.View;

class ForgetPwdCloseListener implements View.OnClickListener {
	ForgetPwdActivity activity;
	
	ForgetPwdCloseListener(ForgetPwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
