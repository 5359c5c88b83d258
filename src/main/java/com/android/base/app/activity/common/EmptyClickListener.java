/*
 * Retries the bid-record list from the empty view: it shows the loading state, rewinds pageIndex
 * to 1 and runs loadHistory again.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Retry of the bid-record list.
 */
class EmptyClickListener implements View.OnClickListener {
    final JoinHistoryActivity activity;

    EmptyClickListener(JoinHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDefaultLoading();
        activity.pageIndex = 1;
        activity.loadHistory();
    }
}
