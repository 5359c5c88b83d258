/*
 * Pull-down refresh for messages: resets the page counter to 1 before requesting, so the callback
 * treats the result as a fresh first page and replaces the rows.
 */
package com.android.base.app.fragment.msg;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

class MessageRefreshListener implements OnRefreshListener {

	final MessageListFragment fragment;

	MessageRefreshListener(MessageListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PtrFrameLayout frame) {
		fragment.page = 1;
		fragment.requestMessages();
	}
}
