/*
 * Click listener that closes the BindPhoneActivity it was given by calling finish on it.
 */
package com.android.base.app.activity.login;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final BindPhoneActivity activity;

  FinishClickListener(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    this.activity.finish();
  }
}
