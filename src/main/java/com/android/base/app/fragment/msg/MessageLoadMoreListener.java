/*
 * Load-more handler for the message list: requests the next page unless the last response was
 * short, in which case it only switches load-more off again.
 */
package com.android.base.app.fragment.msg;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

class MessageLoadMoreListener implements OnLoadMoreListener {
	final MessageListFragment fragment;

	MessageLoadMoreListener(MessageListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(PtrFrameLayout frame) {
		if (!fragment.reachedEnd) {
			fragment.requestMessages();
		} else {
			fragment.listview.setHasMore(false);
		}
	}
}
