package com.android.base.app.activity.login;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.PhoneUtil;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class ForgetPwdSubmitListener implements View.OnClickListener {
	ForgetPwdActivity activity;
	
	ForgetPwdSubmitListener(ForgetPwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.pendingToken = activity.phoneEt.getText().toString().trim();
		activity.phoneNumber = activity.signEt.getText().toString().trim();
		activity.pendingCode = activity.newPwdEt.getText().toString().trim();
		activity.verifyCode = activity.oncePwdEt.getText().toString().trim();
		if (StringUtils.isEmpty(activity.pendingToken)){
			ToastUtils.show("请输入手机号");
		}else if (!PhoneUtil.isPhoneNumber(activity.pendingToken)){
			ToastUtils.show("手机号码格式错误");
		}else if (StringUtils.isEmpty(activity.phoneNumber)){
			ToastUtils.show("");
		}else if (StringUtils.isEmpty(activity.pendingCode)){
			ToastUtils.show("");
		}else if(activity.pendingCode.length() < 6){
			ToastUtils.show("密码过于简单");
		}else if(!StringUtils.isValidPassword(activity.pendingCode)){
			ToastUtils.show("");
		}else if (StringUtils.isEmpty(activity.verifyCode)){
			ToastUtils.show("");
		}else if (!activity.pendingCode.equals(activity.verifyCode)){
			ToastUtils.show("两次密码不一致");
		}else {
			activity.showLoading("");
			ApiRequests.resetPassword(activity.context, activity.pendingToken, activity.pendingCode, activity.phoneNumber, new ForgetPwdResetCallback(activity));
		}
	}
}
