/*
 * Opens StaticPageActivity with the service-agreement title and page type "fwxy", which
 * StaticPageCallback maps to the service protocol URL.
 */
package com.android.base.app.activity.common;

import android.content.Intent;
import android.view.View;

/**
 * Recharge rule link: opens the service agreement page.
 */
class RuleClickListener implements View.OnClickListener {
    final ChongZhiMainActivity activity;

    RuleClickListener(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StaticPageActivity.class);
        intent.putExtra("data_title", "服务协议");
        intent.putExtra("data_type", "fwxy");
        activity.startActivity(intent);
    }
}
