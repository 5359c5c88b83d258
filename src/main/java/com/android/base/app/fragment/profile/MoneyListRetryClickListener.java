/*
 * Retry click for the money list's error view: it shows the loading indicator, then reloads the
 * current page, and the callback dismisses the indicator.
 */
package com.android.base.app.fragment.profile;

import android.view.View;

class MoneyListRetryClickListener implements View.OnClickListener {
    final MyMoneyListFragment fragment;

    MoneyListRetryClickListener(MyMoneyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showDefaultLoading();
        this.fragment.loadData();
    }
}
