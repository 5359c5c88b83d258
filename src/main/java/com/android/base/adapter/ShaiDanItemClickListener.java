/*
 * Handles taps on any photo in a post's grid by opening ShaiDanDetailActivity with the whole post
 * as "data_entity". The tapped position and id are ignored, so every photo leads to the same
 * detail as a row tap.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.base.app.activity.common.ShaiDanDetailActivity;
import com.android.base.entity.ShaiDanEntity;

class ShaiDanItemClickListener implements AdapterView.OnItemClickListener {
    final ShaiDanListAdapter adapter;

    final ShaiDanEntity entity;

    ShaiDanItemClickListener(ShaiDanListAdapter adapter, ShaiDanEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(adapter.context, ShaiDanDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_entity", entity);
        adapter.context.startActivity(intent);
    }
}
