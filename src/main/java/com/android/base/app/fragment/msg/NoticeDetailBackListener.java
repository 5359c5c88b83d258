/*
 * Closes the notice detail screen when the top bar's back button is tapped.
 */
package com.android.base.app.fragment.msg;

import android.view.View;

class NoticeDetailBackListener implements View.OnClickListener {
	final NoticeDetailActivity activity;

	NoticeDetailBackListener(NoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
