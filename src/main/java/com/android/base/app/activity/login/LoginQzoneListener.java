/*
 * Starts a QZone login. It clears platformToken, initialises MobSDK and drops any still-valid
 * authorisation so the user authorises again. It then calls showUser with the activity's
 * platformListener, so results arrive through that listener.
 */
package com.android.base.app.activity.login;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import com.mob.MobSDK;

class LoginQzoneListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginQzoneListener(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.platformToken = "";
		
		MobSDK.init(activity.context, "", "");
		Platform platform = ShareSDK.getPlatform(QZone.NAME);
		
		if (platform.isAuthValid()){
			// Removing a valid account first forces a fresh authorisation instead of reusing
			// cached credentials.
			platform.removeAccount(true);
		}
		
		platform.setPlatformActionListener(activity.platformListener);
		platform.showUser(null);
	}
}
