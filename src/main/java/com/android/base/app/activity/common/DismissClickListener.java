/*
 * Click handler that closes the popup held in ShopDetailActivity's popupWindow field, which must
 * already be set when a click arrives.
 */
package com.android.base.app.activity.common;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ShopDetailActivity activity;

    DismissClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
