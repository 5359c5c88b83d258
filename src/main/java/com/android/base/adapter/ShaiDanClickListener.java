/*
 * Opens ShaiDanDetailActivity for a post row set up by ShaiDanListAdapter, passing the whole
 * entity as "data_entity". The putExtra overload used needs ShaiDanEntity to be Serializable or
 * Parcelable.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.ShaiDanDetailActivity;
import com.android.base.entity.ShaiDanEntity;

class ShaiDanClickListener implements View.OnClickListener {
    final ShaiDanListAdapter adapter;

    final ShaiDanEntity entity;

    ShaiDanClickListener(ShaiDanListAdapter adapter, ShaiDanEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ShaiDanDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_entity", entity);
        adapter.context.startActivity(intent);
    }
}
