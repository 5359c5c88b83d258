/*
 * Pull-down refresh for system notices: resets the page counter to 1 before requesting, so the
 * callback replaces the rows with a fresh first page.
 */
package com.android.base.app.fragment.msg;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

class SystemNoticesRefreshListener implements OnRefreshListener {

	final SystemNoticesListFragment fragment;

	SystemNoticesRefreshListener(SystemNoticesListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PtrFrameLayout frame) {
		fragment.page = 1;
		fragment.requestNotices();
	}
}
