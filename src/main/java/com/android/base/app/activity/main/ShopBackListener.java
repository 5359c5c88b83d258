package com.android.base.app.activity.main;

import android.view.View;

class ShopBackListener implements View.OnClickListener {
    final ShopClassifyListActivity activity;

    ShopBackListener(ShopClassifyListActivity paramShopClassifyListActivity) {
        this.activity = paramShopClassifyListActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.finish();
    }
}
