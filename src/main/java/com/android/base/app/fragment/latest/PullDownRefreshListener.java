/*
 * On pull-down, resets paging to the first page and reloads, so DealListCallback treats the reply
 * as a full replacement.
 */
package com.android.base.app.fragment.latest;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

class PullDownRefreshListener implements OnRefreshListener {
    final FragmentLatestDeal deal;

    PullDownRefreshListener(final FragmentLatestDeal fragment) {
        deal = fragment;
    }

    @Override
    public void onRefresh(final PtrFrameLayout frame) {
        deal.page = 1;
        deal.loadDeals();
    }
}
