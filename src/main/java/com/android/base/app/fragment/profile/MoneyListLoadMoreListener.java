/*
 * Handles load-more for the money list: it requests the next page only while noMoreData is false,
 * and otherwise only turns the footer off, so nothing is fetched past the last page.
 */
package com.android.base.app.fragment.profile;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

class MoneyListLoadMoreListener implements OnLoadMoreListener {
    final MyMoneyListFragment fragment;

    MoneyListLoadMoreListener(MyMoneyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
        if (this.fragment.noMoreData) {
            this.fragment.listview.setHasMore(false);
        } else {
            this.fragment.loadData();
        }
    }
}
