/*
 * Binds each bid record into a list row through CommonAdapter's convert hook, filling four text
 * views with status, nick name, address and formatted offer price. The row at position 0 is drawn
 * entirely in tangerine and every other row in the regular title colour, so the first record
 * stands out from the rest.
 */
package com.android.base.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.entity.ShopDetailEntity;
import com.frame.base.utils.PriceFormatter;

/**
 * Kept so convert can resolve colour resources for the row text.
 */
public class BidRecordAdapter extends CommonAdapter<ShopDetailEntity.BidRecordListEntity> {
    private Context context;

    public BidRecordAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }


    /**
     * Both branches below set all four colours, so a holder that last showed another position
     * always ends up with the colours of the row it now shows.
     */
    @Override
    protected void convert(BaseViewHolder holder, ShopDetailEntity.BidRecordListEntity data) {

        TextView userName = (TextView) holder.getView(R.id.nick_name);
        TextView record = (TextView) holder.getView(R.id.record_status);
        TextView userAddress = (TextView) holder.getView(R.id.user_address);
        TextView recordPrice = (TextView) holder.getView(R.id.record_price);

        // Only position 0 gets the highlight; every later position falls through to the regular
        // colour.
        if (holder.getPosition() == 0) {
            userName.setTextColor(context.getResources().getColor(R.color.tangerine));
            record.setTextColor(context.getResources().getColor(R.color.tangerine));
            userAddress.setTextColor(context.getResources().getColor(R.color.tangerine));
            recordPrice.setTextColor(context.getResources().getColor(R.color.tangerine));
        } else {
            userName.setTextColor(context.getResources().getColor(R.color.color_text_title_2));
            record.setTextColor(context.getResources().getColor(R.color.color_text_title_2));
            userAddress.setTextColor(context.getResources().getColor(R.color.color_text_title_2));
            recordPrice.setTextColor(context.getResources().getColor(R.color.color_text_title_2));
        }


        record.setText(data.getStatus());
        userName.setText(data.getNick_name());
        userAddress.setText(data.getAddress());
        // Concatenation turns whatever PriceFormatter.format returns into a String for setText.
        recordPrice.setText("" + PriceFormatter.format(data.getOffer_price()));

    }

}
