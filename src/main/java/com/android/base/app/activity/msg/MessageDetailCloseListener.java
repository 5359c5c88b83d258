/*
 * Closes its MessageDetailActivity by finishing it when the top bar's return button is clicked.
 */
package com.android.base.app.activity.msg;

import android.view.View;

class MessageDetailCloseListener implements View.OnClickListener {

	final MessageDetailActivity activity;

	MessageDetailCloseListener(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
