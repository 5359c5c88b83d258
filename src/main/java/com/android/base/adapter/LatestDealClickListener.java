/*
 * Opens ShopDetailActivity when a recent-deal row is tapped, with data_type 0 and the id converted
 * by String.valueOf. These are the same extras BidShopClickListener sends for a bid.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.LatestDealEntity;

class LatestDealClickListener implements View.OnClickListener {
    final LatestDealListAdapter adapter;

    final LatestDealEntity entity;

    LatestDealClickListener(LatestDealListAdapter adapter, LatestDealEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ShopDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_type", 0);
        intent.putExtra("data_id", String.valueOf(entity.getId()));
        adapter.context.startActivity(intent);
    }
}
