/*
 * Pull-up load-more on my share posts asks for activity.page as it stands. LoadShaiDanCallback
 * already advanced it after the last page arrived, so no page change happens here.
 */
package com.android.base.app.activity.profile;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Load-more of my share posts: the next page.
 */
class LoadMoreListener implements OnLoadMoreListener {
    final MyShaiDanMainActivity activity;

    LoadMoreListener(MyShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(PtrFrameLayout frame) {
        activity.loadShaiDanList();
    }
}
