/*
 * Pull-to-refresh for the money list: setting page to 1 before loadData makes the callback clear
 * the adapter and close the header instead of appending rows.
 */
package com.android.base.app.fragment.profile;

import com.frame.base.widgets.pulltorefresh.listener.OnRefreshListener;

import in.srain.cube.views.ptr.PtrFrameLayout;

class MoneyListRefreshListener implements OnRefreshListener {
    final MyMoneyListFragment fragment;

    MoneyListRefreshListener(MyMoneyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        this.fragment.page = 1;
        this.fragment.loadData();
    }
}
