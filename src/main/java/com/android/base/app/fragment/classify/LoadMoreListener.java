package com.android.base.app.fragment.classify;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final FragmentClassify activity;

    LoadMoreListener(FragmentClassify activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(final PtrFrameLayout ptrFrameLayout) {
        if (!activity.noMoreData) {
            activity.loadShops();
        } else {
            activity.listview.setHasMore(false);
        }
    }
}
