/*
 * Pull-down callback that reloads the shop list from the start. Resetting pageIndex to 1 makes
 * loadShops stop the timer and makes the callback replace the list instead of appending to it.
 */
package com.android.base.app.fragment.classify;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

class PullDownListener implements OnRefreshListener {
    final FragmentClassify fragment;

    PullDownListener(FragmentClassify fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(final PtrFrameLayout ptrFrameLayout) {
        fragment.pageIndex = 1;
        fragment.loadShops();
    }
}
