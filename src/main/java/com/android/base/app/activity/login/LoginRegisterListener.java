/*
 * Opens RegisterActivity on top of the login screen without finishing it. RegisterCallback later
 * posts an event tagged close_login_activity once registration returns code "200".
 */
package com.android.base.app.activity.login;

import android.content.Intent;
import android.view.View;

class LoginRegisterListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginRegisterListener(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, RegisterActivity.class);
		activity.startActivity(intent);
	}
}
