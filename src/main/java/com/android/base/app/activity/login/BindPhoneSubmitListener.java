/*
 * Reads phone and SMS code into the activity and checks them in order: phone present, phone
 * format, code present. It shows the toast for the first check that fails. Only when all pass does
 * it open the loading dialog and call unbind or bind according to isUnbindMode. Both requests
 * share BindPhoneCallback, which closes the dialog and reads the same activity fields.
 */
package com.android.base.app.activity.login;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.PhoneUtil;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class BindPhoneSubmitListener implements View.OnClickListener {
	BindPhoneActivity activity;
	
	BindPhoneSubmitListener(BindPhoneActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.phone = activity.phoneEt.getText().toString().trim();
		activity.smsCode = activity.signEt.getText().toString().trim();
		if (StringUtils.isEmpty(activity.phone)){
			ToastUtils.show("请输入手机号");
		}else if (!PhoneUtil.isPhoneNumber(activity.phone)){
			ToastUtils.show("手机号码格式错误");
		}else if (StringUtils.isEmpty(activity.smsCode)){
			ToastUtils.show("");
		}else{
			if (activity.isUnbindMode){//解除绑定
				activity.showLoading("");
				ApiRequests.unbind(activity.context, activity.phone, activity.smsCode, new BindPhoneCallback(activity));
			}else{//绑定
				activity.showLoading("");
				ApiRequests.bind(activity.context, activity.phone, activity.smsCode, new BindPhoneCallback(activity));
			}
		}
	}
}
