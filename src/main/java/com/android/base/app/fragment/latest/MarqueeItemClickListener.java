/*
 * Opens ShopDetailActivity for the tapped marquee line. The position is used as an index into the
 * fragment's deals list, which DealListCallback fills in the same order as the marquee lines.
 */
package com.android.base.app.fragment.latest;

import android.content.Intent;
import android.widget.TextView;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.ShopEntity;
import com.frame.base.widgets.marqueeview.OnItemClickListener;

class MarqueeItemClickListener implements OnItemClickListener {
    final FragmentLatestDeal deal;

    MarqueeItemClickListener(final FragmentLatestDeal fragment) {
        deal = fragment;
    }

    @Override
    public void onItemClick(final int position, final TextView textView) {
        final ShopEntity shopEntity = deal.deals.get(position);
        final Intent intent = new Intent(deal.context, ShopDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The deal id is sent as a string extra, together with data_type 0.
        intent.putExtra("data_type", 0);
        intent.putExtra("data_id", "" + shopEntity.getId());
        deal.context.startActivity(intent);
    }
}
