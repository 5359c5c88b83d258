/*
 * Fires when a pull or autoRefresh starts; the frame passed in stays refreshing until it is told
 * to complete.
 */
package com.frame.base.widgets.pulltorefresh.listener;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The list was pulled down (or refreshed from code): reload its first page.
 */
public interface OnRefreshListener {
    void onRefresh(PtrFrameLayout frame);
}
