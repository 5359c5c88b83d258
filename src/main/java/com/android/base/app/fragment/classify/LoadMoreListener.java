/*
 * Load-more callback for the classify fragment. While more data is expected, it loads the page
 * held in pageIndex; otherwise it only tells the list there is nothing more and sends no request.
 */
package com.android.base.app.fragment.classify;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final FragmentClassify fragment;

    LoadMoreListener(FragmentClassify fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(final PtrFrameLayout ptrFrameLayout) {
        if (!fragment.noMoreData) {
            fragment.loadShops();
        } else {
            fragment.listview.setHasMore(false);
        }
    }
}
