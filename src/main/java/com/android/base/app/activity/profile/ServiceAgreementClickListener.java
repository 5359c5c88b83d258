/*
 * Opens StaticPageActivity with the service agreement title and its page-type key, using the same
 * extra names as the about and customer service listeners.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.StaticPageActivity;

/**
 * Click listener to open "Service Agreement" static page.
 */
class ServiceAgreementClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    ServiceAgreementClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the activity itself, so no new-task flag is set here.
        Intent intent = new Intent(activity, StaticPageActivity.class);
        intent.putExtra("data_title", "服务协议");
        intent.putExtra("data_type", "fwxy");
        activity.startActivity(intent);
    }
}
