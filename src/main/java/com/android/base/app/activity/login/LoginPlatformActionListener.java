/*
 * Relays ShareSDK login outcomes to the activity's loginHandler as messages. Cancel posts what 2,
 * error posts 3, and completion posts 4 with an Object array holding the platform name and the
 * result map. Going through the Handler runs the handling on the thread of loginHandler's Looper
 * rather than in the SDK callback.
 */
package com.android.base.app.activity.login;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class LoginPlatformActionListener implements PlatformActionListener {
	LoginActivity activity;
	
	LoginPlatformActionListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCancel(Platform platform, int action) {
		activity.loginHandler.sendEmptyMessage(2);
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.what = 4;
		msg.obj = new Object[]{platform.getName(), res};
		
		activity.loginHandler.sendMessage(msg);
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		activity.loginHandler.sendEmptyMessage(3);
	}
}
