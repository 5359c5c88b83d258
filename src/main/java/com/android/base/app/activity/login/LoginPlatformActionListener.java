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
	public void onCancel(Platform arg0, int arg1) {
		activity.handler3.sendEmptyMessage(2);
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.what = 4;
		msg.obj = new Object[]{platform.getName(), res};
		
		activity.handler3.sendMessage(msg);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		activity.handler3.sendEmptyMessage(3);
	}
}
