/*
 * Tapping the system notices' empty view shows loading and re-requests whatever page the
 * fragment's page counter currently holds.
 */
package com.android.base.app.fragment.msg;

import android.view.View;

class SystemNoticesEmptyClickListener implements View.OnClickListener {
	final SystemNoticesListFragment fragment;

	SystemNoticesEmptyClickListener(SystemNoticesListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showDefaultLoading();
		fragment.requestNotices();
	}
}
