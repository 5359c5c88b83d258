/*
 * On load-more, fetches the next page while lastPage is false; otherwise it only sets the list's
 * more flag to false.
 */
package com.android.base.app.activity.main;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

class ShopLoadMoreListener implements OnLoadMoreListener {
    final ShopClassifyListActivity activity;

    ShopLoadMoreListener(ShopClassifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(PtrFrameLayout frame) {
        if (!this.activity.lastPage) {
            this.activity.loadShops();
            return;
        }
        this.activity.listview.setHasMore(false);
    }
}
