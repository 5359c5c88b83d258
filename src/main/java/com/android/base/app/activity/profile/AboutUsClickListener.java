/*
 * Opens StaticPageActivity from the settings screen and passes it a page title and a page-type key
 * as extras.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.StaticPageActivity;

/**
 * Click listener to open "About Us" static page.
 */
class AboutUsClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    AboutUsClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StaticPageActivity.class);
        // These two extra names are shared with the other static-page listeners; only the values
        // change from page to page.
        intent.putExtra("data_title", "关于我们");
        intent.putExtra("data_type", "gywm");
        activity.startActivity(intent);
    }
}
