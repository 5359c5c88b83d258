/*
 * Top-bar return button on my auctions; a tap only finishes MyJingPaiActivity and touches no other
 * state.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Top-bar return of my auctions.
 */
class MyJingPaiBackListener implements View.OnClickListener {
    final MyJingPaiActivity activity;

    MyJingPaiBackListener(MyJingPaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
