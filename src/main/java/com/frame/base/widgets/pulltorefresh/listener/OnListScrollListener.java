/*
 * Receives the inner list's scroll events, forwarded by PtrListView.setItemVisible.
 */
package com.frame.base.widgets.pulltorefresh.listener;

import android.widget.AbsListView;

/**
 * Scroll position of the list inside a PtrListView.
 */
public interface OnListScrollListener {
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
