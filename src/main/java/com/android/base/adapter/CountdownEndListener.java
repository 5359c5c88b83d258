package com.android.base.adapter;

import com.android.base.widget.CountdownListener;
import com.android.base.widget.CountdownView;

/**
 * 倒计时结束时从适配器中移除
 */
 class CountdownEndListener implements CountdownListener {

        final int position;
        final ShopGridAdapter adapter;

        CountdownEndListener(ShopGridAdapter a, int pos) {
            this.adapter = a;
            this.position = pos;
        }

        @Override
        public void onCountdownEnd(CountdownView cv) {
            if (adapter.countdowns != null && adapter.countdowns.size() > 0) {
                adapter.countdowns.remove(position);
            }
        }
    }
