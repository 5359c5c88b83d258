/*
 * Applies the notice detail response to NoticeDetailActivity. Loading is dismissed first on every
 * outcome. Code "200" shows the parsed MsgEntity's content, create time and remark. Code "40020"
 * ends the session and leaves the screen. Any other code or a network error switches the empty
 * view to its error state, from which the retry listener fetches again.
 */
package com.android.base.app.fragment.msg;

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

class NoticeDetailCallback extends StringCallback {
	final NoticeDetailActivity activity;

	NoticeDetailCallback(NoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		activity.dismissLoading();
		activity.emptyView.setState(EmptyView.STATE_ERROR);
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}

	public void handleResponse(String response, int id) {
		activity.dismissLoading();
		CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
		if (baseResp.getCode().equals("200")) {
			activity.emptyView.setState(EmptyView.STATE_CONTENT);
			// The data field is itself a JSON string, so it is parsed a second time into
			// MsgEntity.
			MsgEntity msgEntity = JSONObject.parseObject(baseResp.getData(), MsgEntity.class);
			activity.titleTv.setText(msgEntity.getContent());
			activity.timeTv.setText(msgEntity.getCreate_time());
			activity.descTv.setText(msgEntity.getRemark());
		} else if (baseResp.getCode().equals("40020")) {
			// Clear the session and return to the welcome screen
			ToastUtils.show(baseResp.getMsg());

			UserSession.getInstance().clear(activity.context);
			Intent loginIntent = new Intent(activity.context, WelcomeActivity.class);
			loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.context.startActivity(loginIntent);
			// The detail screen is finished as well so it does not stay on the back stack behind
			// the welcome screen.
			activity.finish();
		} else {
			// The error state makes the empty view the retry target for NoticeDetailRetryListener.
			activity.emptyView.setState(EmptyView.STATE_ERROR);
		}
	}
}
