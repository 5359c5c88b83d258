/*
 * Tapping the message list's empty view shows loading and re-requests whatever page the fragment's
 * page counter holds.
 */
package com.android.base.app.fragment.msg;

import android.view.View;

class MessageEmptyClickListener implements View.OnClickListener {
	final MessageListFragment fragment;

	MessageEmptyClickListener(MessageListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showDefaultLoading();
		fragment.requestMessages();
	}
}
