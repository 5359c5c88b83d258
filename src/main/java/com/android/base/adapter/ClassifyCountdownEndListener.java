/*
 * Removes one row's countdown view from the adapter's shared map when that row's countdown ends,
 * so later stop-all passes over the map no longer reach it.
 */
package com.android.base.adapter;

import com.android.base.widget.CountdownListener;
import com.android.base.widget.CountdownView;

class ClassifyCountdownEndListener implements CountdownListener {
    final ClassifyShopListAdapter adapter;
    final int position;

    ClassifyCountdownEndListener(ClassifyShopListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCountdownEnd(CountdownView cv) {
        if (adapter.countdownViews != null && adapter.countdownViews.size() > 0) {
            // Removes whichever view was last stored under this position.
            adapter.countdownViews.remove(position);
        }
    }
}
