/*
 * Handles the reply to the forgot-password SMS code request. On code "200" it confirms the send,
 * starts the activity's countDownTimer and blocks the get-code view. Any other code, or a
 * transport failure, shows a fixed toast rather than the server message. The loading dialog opened
 * by ForgetPwdCodeClickListener is dismissed first.
 */
package com.android.base.app.activity.login;

import com.alibaba.fastjson.JSONObject;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ForgetPwdCodeCallback extends StringCallback {
	ForgetPwdActivity activity;
	
	ForgetPwdCodeCallback(ForgetPwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onError(Call call, Exception e, int id) {
		activity.dismissLoading();
		ToastUtils.show("");
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(String response, int id) {
		activity.dismissLoading();
		
		CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
		if (baseResp.getCode().equals("200")){
			JSONObject dataMap = JSONObject.parseObject(baseResp.getData());
			ToastUtils.show("验证码已发送到您的手机");
			activity.countDownTimer.start();
			// Set here as well as in onTick, so the view cannot be clicked again before the first
			// tick.
			activity.getCodeTv.setClickable(false);
		}else {
			ToastUtils.show("");
		}
	}
	
}
