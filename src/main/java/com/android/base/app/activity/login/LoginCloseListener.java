/*
 * Closes the login screen, first hiding the soft keyboard when the input method is active and some
 * view holds focus. The null check matters because getCurrentFocus can return null, and its window
 * token is needed to hide the keyboard.
 */
package com.android.base.app.activity.login;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class LoginCloseListener implements View.OnClickListener {
	LoginActivity activity;
	
	LoginCloseListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager)
				activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive() && activity.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		}
		activity.finish();
	}
}
