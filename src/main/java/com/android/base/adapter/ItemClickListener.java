/*
 * Opens the detail screen for the tapped grid item, passing data_type 0 and the entity id in
 * data_id. NEW_TASK is set because the adapter context may not be an Activity.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.ShopEntity;

/**
 * 点击监听事件
 */
 class ItemClickListener implements View.OnClickListener {
        final ShopGridAdapter adapter;
        final ShopEntity entity;

        ItemClickListener(ShopGridAdapter adapter, ShopEntity entity) {
            this.adapter = adapter;
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(adapter.context, ShopDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data_type", 0);
            // The concatenation stores the id as a String extra, so id 42 is sent as "42".
            intent.putExtra("data_id", "" + entity.getId());
            adapter.context.startActivity(intent);
        }
    }
