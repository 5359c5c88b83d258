/*
 * Opens StaticPageActivity with the customer service title and its page-type key, using the same
 * extras as the other static-page listeners.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.StaticPageActivity;

/**
 * Click listener to open "Customer Service" static page.
 */
class CustomerServiceClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    CustomerServiceClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, StaticPageActivity.class);
        // Unlike the about and agreement listeners, this one builds the intent from the context
        // field and adds FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_title", "客服中心");
        intent.putExtra("data_type", "kfzx");
        activity.startActivity(intent);
    }
}
