/*
 * Load-more callback for ShaiDanMainActivity's list that requests another page unless the last
 * response marked the list as complete.
 */
package com.android.base.app.activity.common;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

class LoadMoreListener implements OnLoadMoreListener {
    final ShaiDanMainActivity activity;

    LoadMoreListener(ShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(PtrFrameLayout frame) {
        if (!activity.allLoaded) {
            // page already points at the next page here, because ShaiDanListCallback advances it
            // after each response that was not the last page.
            activity.loadData();
        } else {
            activity.listview.setHasMore(false);
        }
    }
}
