/*
 * Repeats the message-detail request when the empty view is clicked, showing the loading indicator
 * again and giving the reply to a fresh MessageDetailCallback for the same activity and id.
 */
package com.android.base.app.activity.msg;

import android.view.View;

import com.android.base.http.ApiRequests;

class MessageDetailRetryListener implements View.OnClickListener {

	final MessageDetailActivity activity;

	MessageDetailRetryListener(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDefaultLoading();
		ApiRequests.fetchMessageDetail(activity.context, activity.dataId, new MessageDetailCallback(activity));
	}
}
