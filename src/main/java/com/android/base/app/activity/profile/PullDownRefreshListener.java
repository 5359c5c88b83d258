/*
 * Pull-down refresh on my share posts sets page back to 1 before loading, which makes
 * LoadShaiDanCallback clear the list and check the empty view again.
 */
package com.android.base.app.activity.profile;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-down of my share posts: reloads from the first page.
 */
class PullDownRefreshListener implements OnRefreshListener {
    final MyShaiDanMainActivity activity;

    PullDownRefreshListener(MyShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadShaiDanList();
    }
}
