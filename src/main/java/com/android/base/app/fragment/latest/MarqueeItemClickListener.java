package com.android.base.app.fragment.latest;

import android.content.Intent;
import android.widget.TextView;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.ShopEntity;

class MarqueeItemClickListener implements com.frame.base.widgets.marqueeview.OnItemClickListener {
    final FragmentLatestDeal deal;

    MarqueeItemClickListener(final FragmentLatestDeal fragment) {
        super();
        deal = fragment;
    }

    @Override
    public void onItemClick(final int position, final TextView textView) {
        final ShopEntity shopEntity = deal.deals.get(position);
        final Intent intent = new Intent(deal.context, ShopDetailActivity.class);
        intent.setFlags(268435456);
        intent.putExtra("data_type", 0);
        final StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(shopEntity.getId());
        intent.putExtra("data_id", builder.toString());
        deal.context.startActivity(intent);
    }
}
