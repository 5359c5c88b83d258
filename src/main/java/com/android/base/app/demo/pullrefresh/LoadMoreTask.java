/*
 * Runnable posted by LoadMoreActivity that starts the list's refresh by calling autoRefresh when
 * it runs.
 */
package com.android.base.app.demo.pullrefresh;

class LoadMoreTask implements Runnable {
    final LoadMoreActivity activity;

    LoadMoreTask(LoadMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listview.autoRefresh();
    }
}
