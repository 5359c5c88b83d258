package com.android.base.app.activity.login;

import android.view.View;

class LoginAgreementToggleListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginAgreementToggleListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.isAgreed) {
			activity.isAgreed = false;
			activity.checkIv.setImageResource(2130903052);
		}else {
			activity.isAgreed = true;
			activity.checkIv.setImageResource(2130903053);
		}
	}
}
