/*
 * Click listener for RegisterActivity's service-agreement view. It opens StaticPageActivity with a
 * title extra and the data_type value yhxy.
 */
package com.android.base.app.activity.login;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.StaticPageActivity;

class ServiceAgreementClickListener implements View.OnClickListener {
  final RegisterActivity activity;

  ServiceAgreementClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    // The intent is built from activity.context but started through the activity itself.
    Intent intent = new Intent(activity.context, StaticPageActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("data_title", "服务协议");
    intent.putExtra("data_type", "yhxy");
    activity.startActivity(intent);
  }
}
