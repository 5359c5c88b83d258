/*
 * Opens PublishShaiDanActivity for the current order and passes its id under data_id. The adapter
 * attaches this listener only to the closing row of a wb order.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final OrderDetailAdapter adapter;

    ShareClickListener(OrderDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity.context, PublishShaiDanActivity.class);
        // NEW_TASK lets the start succeed even when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_id", adapter.activity.order.getOrderMap().getId());
        adapter.activity.context.startActivity(intent);
    }
}
