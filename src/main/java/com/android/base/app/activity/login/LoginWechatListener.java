/*
 * Starts a Wechat login. It sets platformToken to "weixin", initialises MobSDK and drops any valid
 * authorisation so the user authorises again. It then calls showUser with the activity's
 * platformListener to receive the result.
 */
package com.android.base.app.activity.login;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;

class LoginWechatListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginWechatListener(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.platformToken = "weixin";
		
		MobSDK.init(activity.context, "", "");
		Platform platform = ShareSDK.getPlatform(Wechat.NAME);
		
		if (platform.isAuthValid()){
			// Clearing a still-valid account forces the authorisation screen instead of reusing
			// the cached login.
			platform.removeAccount(true);
		}
		
		platform.setPlatformActionListener(activity.platformListener);
		platform.showUser(null);
	}
}
