/*
 * Handles the reply to phone registration. On code "200" it reads the token from the data object,
 * keeps it in pendingToken and saves it through UserSession. It then posts an EventBus event
 * tagged close_login_activity and finishes; other codes show the server message. Both paths log
 * and close the loading dialog first.
 */
package com.android.base.app.activity.login;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

class RegisterCallback extends StringCallback {
	RegisterActivity activity;
	
	RegisterCallback(RegisterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onError(Call call, Exception e, int id) {
		Log.e("","手机注册用户回调："+e.getMessage());
		activity.dismissLoading();
		ToastUtils.show("");
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(String response, int id) {
		Log.e("","手机注册用户回调：");
		activity.dismissLoading();

		CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
		if (baseResp.getCode().equals("200")){
			JSONObject dataMap = JSONObject.parseObject(baseResp.getData());
			// fastjson's getString returns null when the data object has no "token" key, and that
			// null is what gets stored and saved.
			activity.pendingToken = dataMap.getString("token");
			UserSession.getInstance().saveToken(activity.context, activity.pendingToken);

			// Delivery depends on the subscriber using the same tag string; the payload is a bare
			// Object carrying no data.
			EventBus.getDefault().post(new Object(), "close_login_activity");
			
			ToastUtils.show("");
			activity.finish();
		}else{
			ToastUtils.show(baseResp.getMsg());
		}
	}
	
}
