/*
 * Sets the good detail activity's winner view to GONE whenever it runs; as a Runnable it can be
 * posted to a handler or view to hide the winner after a delay.
 */
package com.android.base.app.activity.common;

import android.view.View;

import com.android.base.entity.ShopEntity;

/**
 * Hides the winner overlay of a good.
 */
class WinDialogDismissRunnable implements Runnable {
    final ShopDetailActivity activity;
    final ShopEntity shopEntity;

    WinDialogDismissRunnable(ShopDetailActivity activity, ShopEntity shopEntity) {
        this.activity = activity;
        this.shopEntity = shopEntity;
    }

    @Override
    public void run() {
        activity.winView.setVisibility(View.GONE);
    }
}
