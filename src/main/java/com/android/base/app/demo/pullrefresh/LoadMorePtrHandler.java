/*
 * Pull-to-refresh handler for the load-more frame on the main demo screen. Each refresh posts a
 * LoadMoreRefreshTask to run 1800 ms later. Pulling is allowed only when the activity's own list
 * view can be pulled down; the content view passed in is not used.
 */
package com.android.base.app.demo.pullrefresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;

class LoadMorePtrHandler implements PtrHandler {
    final PullRefreshMainActivity parent;

    LoadMorePtrHandler(PullRefreshMainActivity parent) {
        this.parent = parent;
    }

    @Override public void onRefreshBegin(PtrFrameLayout frame) {
        frame.postDelayed(new LoadMoreRefreshTask(this), 1800);
    }

    @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, parent.loadMoreListview, header);
    }
}
