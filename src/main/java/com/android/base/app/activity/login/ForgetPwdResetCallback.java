/*
 * Handles the reply to resetPassword from ForgetPwdSubmitListener. After logging the raw body and
 * closing the loading dialog, a matching result code shows a toast and finishes the screen. Any
 * other code shows the server's msg. Transport failures log the error and show a fixed toast.
 */
package com.android.base.app.activity.login;

import com.alibaba.fastjson.JSONObject;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ForgetPwdResetCallback extends StringCallback {
	ForgetPwdActivity activity;
	
	ForgetPwdResetCallback(ForgetPwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onError(Call call, Exception e, int id) {
		LogUtils.logError("","" + e.getMessage());
		activity.dismissLoading();
		ToastUtils.show("");
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(String response, int id) {
		LogUtils.logError("", ""+response);
		// Dismissed before parsing, so the dialog closes whichever branch is taken below.
		activity.dismissLoading();

		CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
		if (baseResp.getCode().equals("")){
			ToastUtils.show("");
			activity.finish();
		}else {
			ToastUtils.show(baseResp.getMsg());
		}
	}
	
}
