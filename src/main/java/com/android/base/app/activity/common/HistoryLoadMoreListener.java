/*
 * Answers a load-more pull on the bid-record list without sending any request: it ends the loading
 * indicator and turns load-more off again.
 */
package com.android.base.app.activity.common;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Load-more of the bid-record list: the server sends the whole record at once, so there is no more.
 */
class HistoryLoadMoreListener implements OnLoadMoreListener {
    final JoinHistoryActivity activity;

    HistoryLoadMoreListener(JoinHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(PtrFrameLayout frame) {
        // loadMoreComplete comes first, so the indicator stops even though nothing was fetched.
        activity.listview.loadMoreComplete();
        activity.listview.setHasMore(false);
    }
}
