/*
 * Click handler for a shop row's favorite icon in ClassifyShopListAdapter. Logged-out users get a
 * toast and are sent to LoginActivity. Logged-in users trigger a collect request whose
 * FavoriteCallback later updates the same holder's icon.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.login.LoginActivity;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.ApiRequests;
import com.frame.base.utils.ToastUtils;

class FavoriteClickListener implements View.OnClickListener {
    final ClassifyShopListAdapter adapter;
    final ShopEntity shop;
    final ShopViewHolder holder;

    FavoriteClickListener(ClassifyShopListAdapter adapter, ShopEntity shop, ShopViewHolder holder) {
        this.adapter = adapter;
        this.shop = shop;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!UserSession.getInstance().isLoggedIn()) {
            ToastUtils.show("");
            Intent intent = new Intent(adapter.context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else {
            // The request uses the goods info id, not the shop id used for detail navigation, and
            // the listener passes itself so the callback reaches this row's holder.
            ApiRequests.collectBid(adapter.context, shop.getGood_info_id(), new FavoriteCallback(this));
        }
    }
}
