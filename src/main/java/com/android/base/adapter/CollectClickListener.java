/*
 * Click handler for a grid cell's favourite icon. A logged-in user sends the collect request for
 * the cell's good_info_id, with a CollectCallback that reads back this listener's adapter, entity
 * and holder. Otherwise a toast is shown and the login screen opens.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.login.LoginActivity;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.ApiRequests;
import com.frame.base.utils.ToastUtils;

/**
 * 收藏
 */
 class CollectClickListener implements View.OnClickListener {

        final ShopEntity entity;
        final ShopItemHolder holder;
        final ShopGridAdapter adapter;

        CollectClickListener(ShopGridAdapter adapter, ShopEntity entity, ShopItemHolder holder) {
            this.adapter = adapter;
            this.entity = entity;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            if (UserSession.getInstance().isLoggedIn()) {
                // The same request is sent whether or not the item is currently liked, and
                // CollectCallback decides the new state from the icon.
                ApiRequests.collectBid(this.adapter.context, this.entity.getGood_info_id(),new CollectCallback(this));
            } else {
                ToastUtils.show("");
                Intent intent = new Intent(this.adapter.context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
            }
        }
    }
