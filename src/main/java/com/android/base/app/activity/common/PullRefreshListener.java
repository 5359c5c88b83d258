/*
 * On pull-down, resets the good detail to page 1 and reloads both the bid records and the current
 * tab's list.
 */
package com.android.base.app.activity.common;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-down of the good detail: reloads the round and the first page of the current tab.
 */
class PullRefreshListener implements OnRefreshListener {
    final ShopDetailActivity activity;

    PullRefreshListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.pageNo = 1;
        activity.loadBidRecords();
        activity.loadList();
        // Only for menuType 3 does this listener end the pull indicator itself, right away.
        if (activity.menuType == 3) {
            activity.listview.refreshComplete();
        }
    }
}
