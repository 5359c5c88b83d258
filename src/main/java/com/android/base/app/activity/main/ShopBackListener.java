/*
 * Finishes the shop list screen when its top return control is clicked.
 */
package com.android.base.app.activity.main;

import android.view.View;

class ShopBackListener implements View.OnClickListener {
    final ShopClassifyListActivity activity;

    ShopBackListener(ShopClassifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
