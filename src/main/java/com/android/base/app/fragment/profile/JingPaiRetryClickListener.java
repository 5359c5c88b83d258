/*
 * Retry click for the bid list's error view: it shows the loading indicator, then reloads the
 * current page, and the callback dismisses the indicator.
 */
package com.android.base.app.fragment.profile;

import android.view.View;

class JingPaiRetryClickListener implements View.OnClickListener {
    final MyJingPaiFragment fragment;

    JingPaiRetryClickListener(MyJingPaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showDefaultLoading();
        this.fragment.loadData();
    }
}
