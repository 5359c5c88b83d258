/*
 * Pull-down refresh resets page to 1 before loading, so loadShops cancels the bid timer and
 * ShopListCallback replaces the list instead of appending to it.
 */
package com.android.base.app.activity.main;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

class ShopRefreshListener implements OnRefreshListener {
    final ShopClassifyListActivity activity;

    ShopRefreshListener(ShopClassifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        activity.page = 1;
        activity.loadShops();
    }
}
