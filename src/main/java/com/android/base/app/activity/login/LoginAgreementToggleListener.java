/*
 * Flips the activity's isAgreed flag on each click and swaps checkIv to the matching checked or
 * unchecked image. LoginSubmitListener refuses to log in while the flag is false.
 */
package com.android.base.app.activity.login;

import android.view.View;
import com.android.base.R;

class LoginAgreementToggleListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginAgreementToggleListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.isAgreed) {
			activity.isAgreed = false;
			activity.checkIv.setImageResource(R.mipmap.ic_agree_unchecked);
		}else {
			activity.isAgreed = true;
			activity.checkIv.setImageResource(R.mipmap.ic_agree_checked);
		}
	}
}
