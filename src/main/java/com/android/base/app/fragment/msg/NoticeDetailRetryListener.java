/*
 * Retry tap on the notice detail's empty view: shows loading and fetches the same dataId again
 * with a fresh NoticeDetailCallback.
 */
package com.android.base.app.fragment.msg;

import android.view.View;

import com.android.base.http.ApiRequests;

class NoticeDetailRetryListener implements View.OnClickListener {
	final NoticeDetailActivity activity;

	NoticeDetailRetryListener(NoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDefaultLoading();
		ApiRequests.fetchMessageDetail(activity.context, activity.dataId, new NoticeDetailCallback(activity));
	}
}
