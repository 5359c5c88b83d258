/*
 * Click handler that opens the pull-to-refresh demo screen through the main activity's navigateTo,
 * passing false as the second argument.
 */
package com.android.base;

import android.view.View;

import com.android.base.app.demo.pullrefresh.PullRefreshMainActivity;

class OpenPullRefreshListener implements View.OnClickListener {

    final MainActivity activity;

    OpenPullRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(PullRefreshMainActivity.class, false);
    }
}
