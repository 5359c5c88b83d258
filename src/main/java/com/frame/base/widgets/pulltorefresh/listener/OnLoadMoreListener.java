/*
 * Fires once a scroll to the list end finds more pages; PtrListView.loadMoreComplete re-arms it.
 */
package com.frame.base.widgets.pulltorefresh.listener;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The list was scrolled to its end while it has more: load the next page.
 */
public interface OnLoadMoreListener {
    void onLoadMore(PtrFrameLayout frame);
}
