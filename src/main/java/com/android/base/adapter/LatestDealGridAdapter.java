/*
 * Binds completed-deal records into a grid through CommonAdapter, which supplies the holder and
 * calls convert once per item. Each cell loads the good's header and watermark images. It then
 * fills in the nick name, deal time, deal user id, saved-rate percentage and deal price, and gets
 * a click listener built from this adapter and the item.
 */
package com.android.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.entity.ShopEntity;
import com.bumptech.glide.Glide;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.StringUtils;

public class LatestDealGridAdapter extends CommonAdapter<ShopEntity> {
    /**
     * Kept for Glide loads.
     */
    Context context;

    public LatestDealGridAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopEntity data) {

        ImageView goodsHeader = (ImageView) holder.getView(R.id.goods_header);
        ImageView markImage = (ImageView) holder.getView(R.id.iv_mark);

        // An empty header URL falls back to the launcher icon, which also clears an image left in
        // a recycled cell.
        if (!StringUtils.isEmpty(data.getGood_header())) {
            String url = data.getGood_header();
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(goodsHeader);
        } else {
            goodsHeader.setImageResource(R.mipmap.ic_launcher);
        }

        if (!StringUtils.isEmpty(data.getGood_info_type_watermark())) {
            markImage.setVisibility(View.VISIBLE);
            String url = data.getGood_info_type_watermark();
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(markImage);
        } else {
            // INVISIBLE keeps the mark's layout space, so cells stay aligned.
            markImage.setVisibility(View.INVISIBLE);
        }


        // Made visible on every bind, whatever state a recycled cell was left in.
        holder.getView(R.id.rl_grid).setVisibility(View.VISIBLE);
        // Concatenating "" turns the value into text; a null becomes the text "null".
        holder.setText(R.id.goods_name, data.getNick_name() + "");
        holder.setText(R.id.msg_time, data.getGood_deal_time());
        holder.setText(R.id.deal_id, data.getDeal_user_id() + "");
        // save_rate is a fraction scaled to percent: 0.35 × 100.0 = 35.0 is formatted, then "%" is
        // appended.
        holder.setText(R.id.iv_save_price, PriceFormatter.format(data.getSave_rate() * 100.0) + "%");
        holder.setText(R.id.default_price, PriceFormatter.format(data.getGood_deal_price()) + "");

        // Replaced on every bind, so a recycled cell opens the item it now shows.
        holder.getConvertView().setOnClickListener(new ShopGridClickListener(this, data));
    }
}
