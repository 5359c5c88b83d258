package com.android.base.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.entity.ShopDetailEntity;
import com.frame.base.utils.PriceFormatter;

public class BidRecordAdapter extends CommonAdapter<ShopDetailEntity.BidRecordListEntity> {
    private Context context;

    public BidRecordAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ShopDetailEntity.BidRecordListEntity data) {

        TextView user_name = (TextView) holder.getView(R.id.nick_name);
        TextView record = (TextView) holder.getView(R.id.record_status);
        TextView user_address = (TextView) holder.getView(R.id.user_address);
        TextView record_price = (TextView) holder.getView(R.id.record_price);

        if (holder.getPosition() == 0) {
            user_name.setTextColor(context.getResources().getColor(R.color.tangerine));
            record.setTextColor(context.getResources().getColor(R.color.tangerine));
            user_address.setTextColor(context.getResources().getColor(R.color.tangerine));
            record_price.setTextColor(context.getResources().getColor(R.color.tangerine));
        } else {
            user_name.setTextColor(context.getResources().getColor(R.color.color_text_title_2));
            record.setTextColor(context.getResources().getColor(R.color.color_text_title_2));
            user_address.setTextColor(context.getResources().getColor(R.color.color_text_title_2));
            record_price.setTextColor(context.getResources().getColor(R.color.color_text_title_2));
        }


        record.setText(data.getStatus());
        user_name.setText(data.getNick_name());
        user_address.setText(data.getAddress());
        record_price.setText("" + PriceFormatter.format(data.getOffer_price()));

    }

}
