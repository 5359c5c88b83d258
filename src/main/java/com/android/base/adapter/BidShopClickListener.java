/*
 * Opens ShopDetailActivity with data_type 0 and the id as a String when a bid row is tapped.
 * BidListAdapter sets it on the whole row, and the intent is the same one BidActionClickListener
 * builds for statuses other than "io".
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.BidEntity;

class BidShopClickListener implements View.OnClickListener {
    final BidListAdapter adapter;

    final BidEntity entity;

    BidShopClickListener(BidListAdapter adapter, BidEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ShopDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_type", 0);
        intent.putExtra("data_id", "" + entity.getId());
        adapter.context.startActivity(intent);
    }
}
