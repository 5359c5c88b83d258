/*
 * Opens ForgetPwdActivity through the activity's navigateTo helper, passing false as its second
 * argument.
 */
package com.android.base.app.activity.login;

import android.view.View;

class LoginForgetPwdListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginForgetPwdListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.navigateTo(ForgetPwdActivity.class, false);
	}
}
