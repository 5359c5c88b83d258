/*
 * Opens OrderDetailActivity for one bid, passing getId() unchanged as "data_id". BidListAdapter
 * sets it on the discount area, which it shows only for status "io" with is_get "y".
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.profile.OrderDetailActivity;
import com.android.base.entity.BidEntity;

class BidDetailClickListener implements View.OnClickListener {
    final BidListAdapter adapter;

    final BidEntity entity;

    BidDetailClickListener(BidListAdapter adapter, BidEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, OrderDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_id", entity.getId());
        adapter.context.startActivity(intent);
    }
}
