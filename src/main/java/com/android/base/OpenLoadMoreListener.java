/*
 * Click handler that opens the load-more list demo screen through the main activity's navigateTo,
 * passing false.
 */
package com.android.base;

import android.view.View;

import com.android.base.app.demo.pullrefresh.LoadMoreActivity;

class OpenLoadMoreListener implements View.OnClickListener {

    final MainActivity activity;

    OpenLoadMoreListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateTo(LoadMoreActivity.class, false);
    }
}
