/*
 * Handles the reply to a message-detail request for one MessageDetailActivity. Each outcome first
 * dismisses the loading indicator. The reply's code string then picks one of three paths: "200"
 * fills the three text views, "40020" clears the session and restarts at the welcome screen, and
 * anything else shows the error state.
 */
package com.android.base.app.activity.msg;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.MsgEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class MessageDetailCallback extends StringCallback {

	final MessageDetailActivity activity;

	MessageDetailCallback(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		// Transport failure: show the error state, whose click handler retries the request.
		activity.dismissLoading();
		activity.emptyView.setState(EmptyView.STATE_ERROR);
	}

	@Override
	public void onResponse(String response, int id) {
		activity.dismissLoading();
		// The body is a wrapper whose data field is itself JSON, parsed a second time below into
		// the message entity.
		CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

		// Codes are compared as strings; for example a code of "500" matches neither branch and
		// falls through to the error state.
		if (baseResp.getCode().equals("200")) {
			activity.emptyView.setState(EmptyView.STATE_CONTENT);
			MsgEntity data = JSONObject.parseObject(baseResp.getData(), MsgEntity.class);
			activity.titleTv.setText(data.getContent());
			activity.timeTv.setText(data.getCreate_time());
			activity.descTv.setText(data.getRemark());
		}
		else if (baseResp.getCode().equals("40020")) {
			// login no longer valid: clear the session and return to the welcome screen
			ToastUtils.show(baseResp.getMsg());
			UserSession.getInstance().clear(activity.context);
			Intent it = new Intent(activity.context, WelcomeActivity.class);
			// CLEAR_TOP drops any activities stacked above an existing welcome screen in the task;
			// finish() then closes this detail screen as well.
			it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.context.startActivity(it);
			activity.finish();
		}
		else {
			activity.emptyView.setState(EmptyView.STATE_ERROR);
		}
	}
}
