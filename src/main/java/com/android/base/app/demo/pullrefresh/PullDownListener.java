/*
 * Pull-down callback for the demo activity: each refresh posts a PullDownDelayedTask to the frame,
 * to run after 1000 ms (100 * 10).
 */
package com.android.base.app.demo.pullrefresh;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

class PullDownListener implements OnRefreshListener {
    final LoadMoreActivity activity;

    PullDownListener(LoadMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(final PtrFrameLayout ptrFrameLayout) {
        ptrFrameLayout.postDelayed(new PullDownDelayedTask(this), 100 * 10);
    }
}
