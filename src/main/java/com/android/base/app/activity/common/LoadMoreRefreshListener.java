/*
 * Forwards each load-more pull on the good detail's list to the activity's loadList; ListCallback
 * moves pageNo forward after a full page.
 */
package com.android.base.app.activity.common;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Load-more of the current tab of the good detail.
 */
class LoadMoreRefreshListener implements OnLoadMoreListener {
    final ShopDetailActivity activity;

    LoadMoreRefreshListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(PtrFrameLayout frame) {
        activity.loadList();
    }
}
