/*
 * Opens ShopDetailActivity for a row in ClassifyShopListAdapter, sending type 0 and the shop id as
 * extras.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.ShopEntity;

class ShopDetailClickListener implements View.OnClickListener {
    final ClassifyShopListAdapter adapter;
    final ShopEntity shop;

    ShopDetailClickListener(ClassifyShopListAdapter adapter, ShopEntity data) {
        this.adapter = adapter;
        this.shop = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ShopDetailActivity.class);
        // NEW_TASK allows the start from the adapter's context, which need not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_type", 0);
        // This is the shop id, as a String, unlike the goods info id that FavoriteClickListener
        // sends with its collect request.
        intent.putExtra("data_id", "" + shop.getId());
        adapter.context.startActivity(intent);
    }
}
