/*
 * Launches StaticPageActivity from the login screen, passing data_title and data_type extras.
 * NEW_TASK is set on the intent even though the start goes through the activity itself.
 */
package com.android.base.app.activity.login;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.StaticPageActivity;

class LoginStaticPageListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginStaticPageListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, StaticPageActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("data_title", "");
		intent.putExtra("data_type", "");
		activity.startActivity(intent);
	}
}
