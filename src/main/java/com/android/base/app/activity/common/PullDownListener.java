/*
 * On pull-down, resets paging to page 1 and offset 0 before reloading the history, so the list is
 * rebuilt from the top instead of appended to.
 */
package com.android.base.app.activity.common;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-down of the bid-record list: reloads it from the start.
 */
class PullDownListener implements OnRefreshListener {
    final JoinHistoryActivity activity;

    PullDownListener(JoinHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.pageIndex = 1;
        activity.offset = 0;
        activity.loadHistory();
    }
}
