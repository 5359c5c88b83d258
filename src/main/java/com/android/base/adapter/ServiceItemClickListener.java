/*
 * Routes taps on the grid built by ServiceListAdapter by the row's position rather than by its
 * data. Position 0 opens ShopClassifyListActivity for the entity's type. Position 1 opens
 * ChongZhiMainActivity, but sends a logged-out user to LoginActivity first. Position 2 opens
 * ShaiDanMainActivity and position 3 opens StaticPageActivity. Any other position does nothing.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.ChongZhiMainActivity;
import com.android.base.app.activity.common.ShaiDanMainActivity;
import com.android.base.app.activity.common.StaticPageActivity;
import com.android.base.app.activity.login.LoginActivity;
import com.android.base.app.activity.main.ShopClassifyListActivity;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.entity.ServiceEntity;
import com.android.base.entity.UserSession;
import com.frame.base.utils.ToastUtils;

class ServiceItemClickListener implements View.OnClickListener {
    final ServiceListAdapter adapter;

    final BaseViewHolder holder;

    final ServiceEntity entity;

    ServiceItemClickListener(ServiceListAdapter adapter, BaseViewHolder holder, ServiceEntity entity) {
        this.adapter = adapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // The position is read from the holder when tapped, not fixed when the row was bound.
        int position = holder.getPosition();
        if (position == 0) {
            Intent intent = new Intent(adapter.context, ShopClassifyListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data_id", entity.getId());
            // Only position 0 passes item data; the other screens get fixed extras or none.
            intent.putExtra("data_title", entity.getGood_info_type_name());
            adapter.context.startActivity(intent);
        } else if (position == 1) {
            if (!UserSession.getInstance().isLoggedIn()) {
                ToastUtils.show("请先登录");
                Intent intent = new Intent(adapter.context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                // Returning here keeps ChongZhiMainActivity from opening on top of the login
                // screen.
                return;
            }
            Intent intent = new Intent(adapter.context, ChongZhiMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(adapter.context, ShaiDanMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data_type", 0);
            adapter.context.startActivity(intent);
        } else if (position == 3) {
            Intent intent = new Intent(adapter.context, StaticPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data_title", "客服中心");
            // data_type is the int 0 for ShaiDanMainActivity but the String "kfzx" here, so each
            // screen reads its own type.
            intent.putExtra("data_type", "kfzx");
            adapter.context.startActivity(intent);
        }
    }
}
