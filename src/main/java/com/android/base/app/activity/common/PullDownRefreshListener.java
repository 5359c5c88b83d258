package com.android.base.app.activity.common;

import com.frame.base.widgets.pulltorefresh.listener.OnPullDownRefreshListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

class PullDownRefreshListener implements OnPullDownRefreshListener {
    final ShaiDanMainActivity activity;

    PullDownRefreshListener(ShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownRefresh(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadData();
    }
}
