/*
 * Click handler for a tab row that switches the selected type. Clicking the tab that is already
 * selected does nothing. Otherwise the shops are emptied, the highlight moves, the type id is
 * stored and the list starts a refresh.
 */
package com.android.base.app.fragment.classify;

import android.view.View;

import com.android.base.entity.TabEntity;

class TabClickListener implements View.OnClickListener {
    final int position;
    final TabEntity tab;
    final TabAdapter adapter;

    TabClickListener(TabAdapter adapter ,int position, TabEntity tab) {
        this.adapter = adapter;
        this.position = position;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        if (position != adapter.fragment.selectedTab) {
            adapter.fragment.shops.clear();
            adapter.fragment.shopAdapter.clearCache();
            adapter.fragment.selectTab(position);
            // The id is stored as text because that is the form loadShops passes to the shop
            // request.
            adapter.fragment.selectedTypeId = tab.getId() + "";
            adapter.fragment.listview.autoRefresh();    //自动开启刷新
        }
    }
}
