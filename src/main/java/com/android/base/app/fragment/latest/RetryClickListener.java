/*
 * Tapping the empty or error view shows the loading indicator and requests the current page again.
 */
package com.android.base.app.fragment.latest;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final FragmentLatestDeal deal;

    RetryClickListener(final FragmentLatestDeal fragment) {
        deal = fragment;
    }

    @Override
    public void onClick(final View v) {
        deal.showDefaultLoading();
        deal.loadDeals();
    }
}
