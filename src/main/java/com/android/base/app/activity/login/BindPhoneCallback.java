/*
 * Handles the server reply to a bind or unbind phone request sent by BindPhoneSubmitListener,
 * using the activity's isUnbindMode flag to choose the toast and the tel value to store. When the
 * result code matches, it writes the updated user into UserSession and closes the screen. A
 * further code check clears the session and restarts at WelcomeActivity; any other code shows the
 * server message. Every path, network failure included, first dismisses the loading dialog the
 * submit listener opened.
 */
package com.android.base.app.activity.login;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class BindPhoneCallback extends StringCallback {
	/**
	 * Back-reference whose isUnbindMode, userEntity, phone and context fields are read and written
	 * from the callbacks below.
	 */
	BindPhoneActivity activity;
	
	BindPhoneCallback(BindPhoneActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onError(Call call, Exception e, int id) {
		// Transport failure: logs the exception text, closes the dialog and shows a mode-specific
		// toast, with no change to the stored user or token.
		LogUtils.logError("","" + e.getMessage());
		activity.dismissLoading();
		if (activity.isUnbindMode){
			ToastUtils.show("");
		}else {
			ToastUtils.show("");
		}
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}
	
	public void handleResponse(String response, int id) {
		LogUtils.logError("", "");
		activity.dismissLoading();

		CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
		// The token refresh is checked before the result code, so a refreshed token is saved even
		// when the bind or unbind itself is rejected.
		if(!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("")){
			UserSession.getInstance().saveToken(activity.context, baseResp.getToken());
		}
		if (baseResp.getCode().equals("")){
			// Unbind clears the stored tel, while bind stores the phone captured when the submit
			// button was pressed, so the saved user mirrors the request just made.
			if (activity.isUnbindMode){
				activity.userEntity.setTel("");
				ToastUtils.show("");
			}else {
				activity.userEntity.setTel(activity.phone);
				ToastUtils.show("");
			}
			// Saving before finish() means the screen that resumes next reads the updated user
			// from UserSession.
			UserSession.getInstance().saveUser(activity.context, activity.userEntity);
			activity.finish();
		}else {
			if (baseResp.getCode().equals("")){
				ToastUtils.show(baseResp.getMsg());
				UserSession.getInstance().clear(activity.context);
				// NEW_TASK is set because the start goes through activity.context; CLEAR_TOP drops
				// activities above WelcomeActivity if it is already in the stack, after the
				// session was cleared.
				Intent intent = new Intent(activity.context,WelcomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.context.startActivity(intent);

				activity.finish();
			}else {
				ToastUtils.show(baseResp.getMsg());
			}
		}
	}
	
}
