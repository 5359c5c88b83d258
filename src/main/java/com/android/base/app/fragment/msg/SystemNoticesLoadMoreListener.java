/*
 * Load-more handler for system notices: requests the next page while more may follow, otherwise
 * only switches load-more off again.
 */
package com.android.base.app.fragment.msg;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

class SystemNoticesLoadMoreListener implements OnLoadMoreListener {
	final SystemNoticesListFragment fragment;

	SystemNoticesLoadMoreListener(SystemNoticesListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(PtrFrameLayout frame) {
		if (!fragment.reachedEnd) {
			fragment.requestNotices();
		} else {
			fragment.listview.setHasMore(false);
		}
	}
}
