package com.android.base.app.fragment.latest;

import in.srain.cube.views.ptr.PtrFrameLayout;

class PullDownRefreshListener implements com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener {
    final FragmentLatestDeal deal;

    PullDownRefreshListener(final FragmentLatestDeal fragment) {
        super();
        deal = fragment;
    }

    @Override
    public void onRefresh(final PtrFrameLayout frame) {
        deal.page = 1;
        deal.loadDeals();
    }
}
