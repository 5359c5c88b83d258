package com.android.base.app.fragment.main;

import android.content.Intent;
import android.widget.TextView;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.ShopEntity;
import com.frame.base.widgets.marqueeview.OnItemClickListener;

class MarqueeClickListener implements OnItemClickListener {

    final FragmentAppMain fragment;

    MarqueeClickListener(FragmentAppMain fragment1) {
        super();
        fragment = fragment1;
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        ShopEntity se = fragment.dealShopList.get(position);
        Intent showShop = new Intent(fragment.context, ShopDetailActivity.class);
        showShop.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        showShop.putExtra("data_type", 0);
        showShop.putExtra("data_id", "" + se.getId());
        fragment.context.startActivity(showShop);
    }
}
