/*
 * Binds each LatestDealEntity to a row of recent deals showing a circular avatar, the buyer's nick
 * name and user id, the deal time, the deal price and the saved percentage. The whole row then
 * opens the product page through LatestDealClickListener.
 */
package com.android.base.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.entity.LatestDealEntity;
import com.bumptech.glide.Glide;
import com.frame.base.utils.GlideCircleTransform;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.StringUtils;

public class LatestDealListAdapter extends CommonAdapter<LatestDealEntity> {
    Context context;

    public LatestDealListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, LatestDealEntity item) {
        ImageView userAvatarImage = (ImageView) viewHolder.getView(R.id.user_avatar_image);
        // Without a header URL the default avatar is set directly, so a recycled row drops the
        // last user's picture.
        if (!StringUtils.isEmpty(item.getHeader())) {
            String url = item.getHeader();
            Glide.with(context).load(url).placeholder(R.mipmap.avatar_default)
                    .transform(new GlideCircleTransform(context)).into(userAvatarImage);
        } else {
            userAvatarImage.setImageResource(R.mipmap.avatar_default);
        }
        viewHolder.setText(R.id.good_current_price, "成交人：" + item.getNick_name());
        viewHolder.setText(R.id.goods_time, item.getGood_deal_time());
        viewHolder.setText(R.id.winner_text, "用户ID：" + item.getDeal_user_id());
        TextView dealPriceText = (TextView) viewHolder.getView(R.id.deal_price_text);
        // Html.fromHtml colors only the price part, from the ￥ sign to the closing tag, with
        // #ff2d4d; the label keeps the view's own color.
        dealPriceText.setText(Html.fromHtml("成交价：<font color=#ff2d4d>￥"
                + PriceFormatter.format(item.getGood_deal_price()) + "</font>"));
        // save_rate is used as a number here and scaled to a percent; for example, 0.5 gives 50
        // before formatting.
        viewHolder.setText(R.id.discount_rate, PriceFormatter.format(item.getSave_rate() * 100.0) + "%");
        viewHolder.getConvertView().setOnClickListener(new LatestDealClickListener(this, item));
    }
}
