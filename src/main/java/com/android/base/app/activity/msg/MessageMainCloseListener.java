/*
 * Finishes its MessageMainActivity when the top bar's return button is clicked.
 */
package com.android.base.app.activity.msg;

import android.view.View;

class MessageMainCloseListener implements View.OnClickListener {

	final MessageMainActivity activity;

	MessageMainCloseListener(MessageMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
