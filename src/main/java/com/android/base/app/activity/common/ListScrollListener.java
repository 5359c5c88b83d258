/*
 * Scroll callback that shows or hides two ShopDetailActivity views depending only on the index of
 * the first visible list row.
 */
package com.android.base.app.activity.common;

import android.view.View;
import android.widget.AbsListView;

import com.frame.base.widgets.pulltorefresh.listener.OnListScrollListener;

class ListScrollListener implements OnListScrollListener {
    final ShopDetailActivity activity;

    ListScrollListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The two thresholds are checked independently. A firstVisibleItem of 3 shows timerView
        // but leaves hidenView gone, 4 or more shows both, and 0 or 1 hides both.
        if (firstVisibleItem >= 2) {
            activity.timerView.setVisibility(View.VISIBLE);
        } else {
            activity.timerView.setVisibility(View.GONE);
        }

        if (firstVisibleItem >= 4) {
            activity.hidenView.setVisibility(View.VISIBLE);
        } else {
            activity.hidenView.setVisibility(View.GONE);
        }
    }
}
