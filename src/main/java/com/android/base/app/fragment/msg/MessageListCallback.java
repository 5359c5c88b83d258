/*
 * Parses one page of the message list response and applies it to MessageListFragment, sharing its
 * page, reachedEnd, adapter, list view and empty view. The body is decoded into CaiJianBaseResp.
 * In the first code branch, rows are replaced on page 1 or appended on later pages, and then
 * reachedEnd and page are updated. A second branch clears the user session and restarts at
 * WelcomeActivity. Other codes end the pull state and toast the server message.
 */
package com.android.base.app.fragment.msg;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.MsgEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class MessageListCallback extends StringCallback {

	final MessageListFragment fragment;

	MessageListCallback(MessageListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		LogUtils.logError("", "" + e.getMessage());
		fragment.dismissLoading();
		// Page 1 means a pull-down refresh, so the header is closed and the error state shown;
		// later pages only close the load-more footer and keep the rows already loaded.
		if (fragment.page == 1) {
			fragment.listview.refreshComplete();
			fragment.emptyView.setState(EmptyView.STATE_ERROR);
		} else {
			fragment.listview.loadMoreComplete();
		}
	}

	@Override
	public void onResponse(String response, int id) {
		handleResponse(response, id);
	}

	public void handleResponse(String response, int id) {
		LogUtils.logError("", "" + response);
		fragment.dismissLoading();
		// Content state is set first to clear an earlier error or empty state; the branches below
		// may switch it again.
		fragment.emptyView.setState(EmptyView.STATE_CONTENT);
		CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

		// When a token-timeout flag is present and matches, the token sent with this response is
		// saved into the session.
		if (!StringUtils.isEmpty(baseResp.getToken_timeout())) {
			if (baseResp.getToken_timeout().equals("")) {
				UserSession.getInstance().saveToken(fragment.context, baseResp.getToken());
			}
		}

		if (baseResp.getCode().equals("")) {
			JSONObject resObj = JSONObject.parseObject(baseResp.getData());
			List<MsgEntity> items = JSONArray.parseArray(resObj.getString(""), MsgEntity.class);

			// A full page of 20 items means more may follow
			if (items != null && items.size() >= 20) {
				fragment.reachedEnd = false;
			} else {
				fragment.reachedEnd = true;
			}

			// Example: page 1 with 20 items replaces all rows, leaves reachedEnd false and moves
			// page to 2; page 1 with 0 items keeps the old rows but shows the empty state.
			if (fragment.page == 1) {
				if (items != null && items.size() != 0) {
					fragment.adapter.clear();
					fragment.adapter.addAll(items);
					fragment.adapter.notifyDataSetChanged();
				} else {
					fragment.emptyView.setState(EmptyView.STATE_EMPTY);
				}
				fragment.listview.refreshComplete();
			} else {
				if (items != null && items.size() > 0) {
					fragment.adapter.addAll(items);
					fragment.adapter.notifyDataSetChanged();
				}
				fragment.listview.loadMoreComplete();
			}

			// Page advances only after a full page, so the next load-more asks for the following
			// page; after a short page it stays put and load-more is switched off.
			if (!fragment.reachedEnd) {
				fragment.page += 1;
				fragment.listview.setHasMore(true);
			} else {
				fragment.listview.setHasMore(false);
			}
		} else if (baseResp.getCode().equals("")) {
			ToastUtils.show(baseResp.getMsg());
			UserSession.getInstance().clear(fragment.context);
			Intent loginIntent = new Intent(fragment.context, WelcomeActivity.class);
			// NEW_TASK lets a non-activity context start the screen; CLEAR_TOP removes activities
			// above an existing welcome instance.
			loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			fragment.context.startActivity(loginIntent);
		} else {
			// Same ending as onError: page 1 shows the error state, later pages just close the
			// footer.
			if (fragment.page == 1) {
				fragment.listview.refreshComplete();
				fragment.emptyView.setState(EmptyView.STATE_ERROR);
			} else {
				fragment.listview.loadMoreComplete();
			}
			ToastUtils.show(baseResp.getMsg());
		}
	}
}
