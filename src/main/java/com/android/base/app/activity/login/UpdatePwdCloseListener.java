/*
 * Closes the change-password screen by finishing UpdatePwdActivity on click.
 */
package com.android.base.app.activity.login;

import android.view.View;

class UpdatePwdCloseListener implements View.OnClickListener {
	UpdatePwdActivity activity;
	
	UpdatePwdCloseListener(UpdatePwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
