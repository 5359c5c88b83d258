/*
 * Pull-down refresh resets paging to the first page and reloads the home data; the home data
 * callback then reloads the product list from that page.
 */
package com.android.base.app.fragment.main;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

class PullDownRefreshListener implements OnRefreshListener {

    final FragmentAppMain fragment;

    PullDownRefreshListener(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        fragment.pageIndex = 1;
        fragment.requestHomeData();
    }
}
