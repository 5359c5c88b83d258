/*
 * Pull-down handler that restarts ShaiDanMainActivity's paging from the first page and reloads it.
 */
package com.android.base.app.activity.common;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

class PullDownRefreshListener implements OnRefreshListener {
    final ShaiDanMainActivity activity;

    PullDownRefreshListener(ShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Resetting page to 1 first makes ShaiDanListCallback clear the adapter and close the
        // refresh indicator, instead of appending rows.
        activity.page = 1;
        activity.loadData();
    }
}
