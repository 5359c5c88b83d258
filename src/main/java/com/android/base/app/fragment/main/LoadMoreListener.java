/*
 * Load-more handler: it requests the product page at fragment.pageIndex, unless the previous page
 * was short, in which case it turns load-more off instead.
 */
package com.android.base.app.fragment.main;

import com.frame.base.widgets.pulltorefresh.listener.OnLoadMoreListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

class LoadMoreListener implements OnLoadMoreListener {

    final FragmentAppMain fragment;

    LoadMoreListener(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(PtrFrameLayout frame) {
        if (!fragment.noMoreData) {
            fragment.requestShopList();
        } else {
            fragment.listview.setHasMore(false);
        }
    }
}
