/*
 * Validates the phone field and, when it is non-empty and passes PhoneUtil, asks the server for an
 * SMS code, with BindPhoneCodeCallback handling the reply. The trimmed number is stored on the
 * activity for the submit listener and callbacks to reuse.
 */
package com.android.base.app.activity.login;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.PhoneUtil;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class BindPhoneCodeClickListener implements View.OnClickListener {
	BindPhoneActivity activity;
	
	BindPhoneCodeClickListener(BindPhoneActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.phone = activity.phoneEt.getText().toString().trim();
		
		if (StringUtils.isEmpty(activity.phone)){
			ToastUtils.show("请输入手机号");
		}else if (!PhoneUtil.isPhoneNumber(activity.phone)){
			ToastUtils.show("手机号码格式错误");
		}else {
			// Type argument for fetchSmsCode: "4" in unbind mode, "5" otherwise.
			String args = activity.isUnbindMode ? "4" : "5";
			activity.showLoading("验证码获取中...");
			ApiRequests.fetchSmsCode(activity.context, activity.phone, args, new BindPhoneCodeCallback(activity));
		}
	}
}
