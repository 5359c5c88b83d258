package com.android.base.adapter;

import com.android.base.widget.CountdownListener;
import com.android.base.widget.CountdownView;

class CountdownEndListener2 implements CountdownListener {
    final ShopListAdapter2 adapter;
    final int position;

    CountdownEndListener2(ShopListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCountdownEnd(CountdownView cv) {
        if (adapter.countdownViews != null && adapter.countdownViews.size() > 0) {
            adapter.countdownViews.remove(position);
        }
    }
}
