/*
 * When a cell's countdown finishes, this removes the CountdownView stored under that cell's
 * position in the adapter's countdowns map, so later stopCountdowns or clearAll calls no longer
 * reach it.
 */
package com.android.base.adapter;

import com.android.base.widget.CountdownListener;
import com.android.base.widget.CountdownView;

/**
 * 倒计时结束时从适配器中移除
 */
 class CountdownEndListener implements CountdownListener {

        final int position;
        final ShopGridAdapter adapter;

        CountdownEndListener(ShopGridAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onCountdownEnd(CountdownView cv) {
            if (adapter.countdowns != null && adapter.countdowns.size() > 0) {
                // Removal is by key (the boxed position), not by list index.
                adapter.countdowns.remove(position);
            }
        }
    }
