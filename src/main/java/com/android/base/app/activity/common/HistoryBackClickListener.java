/*
 * Finishes the bid-record screen when its back view is tapped, without touching the list or
 * cancelling any request.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Top-bar return of the bid-record list.
 */
class HistoryBackClickListener implements View.OnClickListener {
    final JoinHistoryActivity activity;

    HistoryBackClickListener(JoinHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
