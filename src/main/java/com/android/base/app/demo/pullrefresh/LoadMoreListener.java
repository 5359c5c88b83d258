/*
 * Load-more callback for the demo activity: when the list asks for more rows, it posts a
 * LoadMoreDelayedTask to the frame, to run after 1000 ms (100 * 10).
 */
package com.android.base.app.demo.pullrefresh;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final LoadMoreActivity activity;

    LoadMoreListener(LoadMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(final PtrFrameLayout ptrFrameLayout) {
        ptrFrameLayout.postDelayed(new LoadMoreDelayedTask(this), 100 * 10);
    }
}
