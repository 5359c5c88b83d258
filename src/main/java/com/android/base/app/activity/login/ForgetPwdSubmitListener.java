/*
 * Collects phone, SMS code, new password and confirmation into the activity, then validates them
 * in a fixed order so only the first problem is shown. The checks are: phone present and
 * well-formed, code present, password present, at least 6 characters, accepted by isValidPassword,
 * confirmation present, and confirmation equal. Only after all of them pass does it open a loading
 * dialog and call resetPassword with ForgetPwdResetCallback.
 */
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
		activity.phone = activity.phoneEt.getText().toString().trim();
		activity.smsCode = activity.signEt.getText().toString().trim();
		activity.newPassword = activity.newPwdEt.getText().toString().trim();
		activity.confirmPassword = activity.oncePwdEt.getText().toString().trim();
		if (StringUtils.isEmpty(activity.phone)){
			ToastUtils.show("请输入手机号");
		}else if (!PhoneUtil.isPhoneNumber(activity.phone)){
			ToastUtils.show("手机号码格式错误");
		}else if (StringUtils.isEmpty(activity.smsCode)){
			ToastUtils.show("");
		}else if (StringUtils.isEmpty(activity.newPassword)){
			ToastUtils.show("");
		}else if(activity.newPassword.length() < 6){
			ToastUtils.show("密码过于简单");
		}else if(!StringUtils.isValidPassword(activity.newPassword)){
			ToastUtils.show("");
		}else if (StringUtils.isEmpty(activity.confirmPassword)){
			ToastUtils.show("");
		}else if (!activity.newPassword.equals(activity.confirmPassword)){
			ToastUtils.show("两次密码不一致");
		}else {
			activity.showLoading("");
			// Argument order is phone, new password, then SMS code, which differs from the order
			// the fields were read.
			ApiRequests.resetPassword(activity.context, activity.phone, activity.newPassword, activity.smsCode, new ForgetPwdResetCallback(activity));
		}
	}
}
