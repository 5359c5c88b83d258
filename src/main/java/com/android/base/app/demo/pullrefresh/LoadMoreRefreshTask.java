/*
 * Ends the pull-to-refresh of the frame held by its handler's parent by calling refreshComplete on
 * it.
 */
package com.android.base.app.demo.pullrefresh;

class LoadMoreRefreshTask implements Runnable {
    final LoadMorePtrHandler parent;

    LoadMoreRefreshTask(LoadMorePtrHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.loadMoreListviewPtrFrame.refreshComplete();
    }
}
