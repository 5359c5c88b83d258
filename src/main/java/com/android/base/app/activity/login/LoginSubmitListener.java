/*
 * Validates the login form in order: phone present, phone format, password present, agreement
 * accepted. It shows the toast for the first check that fails. When all pass, it opens a loading
 * dialog and calls loginWithJpush, handing the reply to LoginCallback.
 */
package com.android.base.app.activity.login;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.PhoneUtil;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class LoginSubmitListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginSubmitListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String phoneNumber = activity.phoneEt.getText().toString().trim();
		String password = activity.pwdEt.getText().toString().trim();
		if (StringUtils.isEmpty(phoneNumber)) {
			ToastUtils.show("请输入手机号");
		}else if (!PhoneUtil.isPhoneNumber(phoneNumber)){
			ToastUtils.show("手机号码格式错误");
		}else if (StringUtils.isEmpty(password)){
			ToastUtils.show("");
		}else if (!activity.isAgreed){
			ToastUtils.show("请阅读用户协议");
		}else {
			activity.showLoading("");
			// The JPush registration ID of this device is sent along with the credentials.
			ApiRequests.loginWithJpush(activity.context, phoneNumber, password, JPushInterface.getRegistrationID(activity.context) ,new LoginCallback(activity));
		}
	}
}
