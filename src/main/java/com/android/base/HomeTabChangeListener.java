/*
 * Keeps the home tab host on the chosen tab and then reapplies the tab styles, so the selected
 * look follows each change.
 */
package com.android.base;

import android.widget.TabHost;

class HomeTabChangeListener implements TabHost.OnTabChangeListener {

    final HomeActivity activity;

    HomeTabChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        activity.tabHost.setCurrentTabByTag(tabId);
        activity.initTabStyles(activity.tabHost);
    }
}
