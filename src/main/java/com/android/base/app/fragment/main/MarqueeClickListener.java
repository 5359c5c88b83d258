/*
 * Opens the product detail screen for a tapped line of the deals marquee. The line position
 * indexes fragment.dealShopList, which DealTipCallback fills in the same order as the marquee
 * lines. data_type 0 marks a product, while the banner sends 1 for an ad.
 */
package com.android.base.app.fragment.main;

import android.content.Intent;
import android.widget.TextView;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.ShopEntity;
import com.frame.base.widgets.marqueeview.OnItemClickListener;

class MarqueeClickListener implements OnItemClickListener {

    final FragmentAppMain fragment;

    MarqueeClickListener(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        ShopEntity shop = fragment.dealShopList.get(position);
        Intent intent = new Intent(fragment.context, ShopDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data_type", 0);
        intent.putExtra("data_id", "" + shop.getId());
        fragment.context.startActivity(intent);
    }
}
