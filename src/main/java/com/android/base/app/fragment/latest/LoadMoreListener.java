/*
 * Runs on a load-more gesture. It fetches the next page unless the last reply marked the list
 * finished; in that case it only switches load-more off again.
 */
package com.android.base.app.fragment.latest;

import in.srain.cube.views.ptr.PtrFrameLayout;
import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final FragmentLatestDeal deal;

    LoadMoreListener(final FragmentLatestDeal fragment) {
        deal = fragment;
    }

    @Override
    public void onLoadMore(final PtrFrameLayout frame) {
        if (!deal.noMoreData) {
            deal.loadDeals();
        } else {
            deal.listview.setHasMore(false);
        }
    }
}
