/*
 * Reaches the activity through its listener, rebuilds the adapter's rows, then ends the list's
 * refresh and marks that more rows can load.
 */
package com.android.base.app.demo.pullrefresh;

/**
 * End of the demo's pull-down: the list starts again with ten rows.
 */
class PullDownDelayedTask implements Runnable {
    final PullDownListener listener;

    PullDownDelayedTask(PullDownListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Clearing first drops every earlier row, so after each refresh the list holds exactly
        // ten.
        listener.activity.adapter.clear();
        for (int i = 0; i < 10; i++) {
            listener.activity.adapter.add("");
        }
        listener.activity.listview.refreshComplete();
        listener.activity.listview.setHasMore(true);
    }
}
