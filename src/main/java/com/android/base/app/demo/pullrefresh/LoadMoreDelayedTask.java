/*
 * Reaches the activity through the listener it holds, adds rows to the activity's adapter, and
 * only then ends the list view's load-more.
 */
package com.android.base.app.demo.pullrefresh;

/**
 * End of the demo's load-more: ten more rows.
 */
class LoadMoreDelayedTask implements Runnable {
    final LoadMoreListener listener;

    LoadMoreDelayedTask(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        for (int i = 0; i < 10; i++) {
            listener.activity.adapter.add("");
        }
        listener.activity.listview.loadMoreComplete();
    }
}
