package com.android.base.app.fragment.classify;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

class PullDownListener implements OnRefreshListener {
    final FragmentClassify activity;

    PullDownListener(FragmentClassify activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final PtrFrameLayout ptrFrameLayout) {
        activity.pageIndex = 1;
        activity.loadShops();
    }
}
