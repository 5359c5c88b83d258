/*
 * Binds each BidEntity to a row of the bid list and sets three tap targets per row: the discount
 * area, the action label and the whole row. Rows with status "io" show deal time and discount
 * rate. When is_get is "y", they also show an action label chosen by order status. All other rows
 * show a fixed label and the user's bid count. The adapter also owns a loading dialog that the
 * confirm-receipt flow shows before its request and ConfirmResultCallback hides.
 */
package com.android.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.entity.BidEntity;
import com.bumptech.glide.Glide;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.dialog.LoadingDialog;

public class BidListAdapter extends CommonAdapter<BidEntity> {
    /**
     * Holds only the dialog from the latest showProgress call, and dismissProgress acts on that
     * one.
     */
    protected LoadingDialog progressDialog;
    /**
     * Package-private so the click listeners and ConfirmResultCallback can start activities from
     * it.
     */
    Context context;

    public BidListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    public void showProgress() {
        showProgress("");
    }

    public void showProgress(String message) {
        // The cast needs the adapter to be built with an Activity context; any other Context
        // throws ClassCastException here.
        progressDialog = LoadingDialog.create((Activity) context);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BidEntity item) {
        ImageView goodsImage = (ImageView) viewHolder.getView(R.id.goods_image);
        // Both branches set the image, so a recycled row never keeps the previous item's picture.
        if (!StringUtils.isEmpty(item.getGood_header())) {
            String url = item.getGood_header();
            Glide.with(context).load(url).placeholder(R.mipmap.default_img).into(goodsImage);
        } else {
            goodsImage.setImageResource(R.mipmap.default_img);
        }
        viewHolder.setText(R.id.good_price, "市场价：￥" + PriceFormatter.format(item.getGood_price()));
        viewHolder.setText(R.id.current_price, "拍卖价：￥" + PriceFormatter.format(item.getCurrent_price()));
        viewHolder.setText(R.id.status_show_text, item.getStatus_show());
        ImageView bidStatusImage = (ImageView) viewHolder.getView(R.id.bid_status_image);
        // Every branch below sets the visibility of the action label, discount area and status
        // image explicitly, because a recycled row keeps whatever the last item set.
        if (item.getStatus().equals("io")) {
            viewHolder.setText(R.id.goods_time, item.getGood_deal_time());
            viewHolder.getView(R.id.goods_or_status_image).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.discount_show_lay).setVisibility(View.VISIBLE);
            // save_rate is parsed with Double.valueOf and scaled to a percent before formatting;
            // for example, 0.5 gives 50 and the text then gets "%".
            viewHolder.setText(R.id.discount_rate, PriceFormatter.format(Double.valueOf(item.getSave_rate()) * 100) + "%");
            // Only rows with is_get "y" get an order-status action. Otherwise the status image
            // shows, and both the discount area and the action label hide.
            if (item.getIs_get().equals("y")) {
                bidStatusImage.setVisibility(View.GONE);
                if (item.getOrder_status().equals("wp")) {
                    viewHolder.setText(R.id.action_text, "立即付款");
                    viewHolder.getView(R.id.action_text).setVisibility(View.VISIBLE);
                } else if (item.getOrder_status().equals("wc")) {
                    viewHolder.getView(R.id.action_text).setVisibility(View.GONE);
                } else if (item.getOrder_status().equals("ws")) {
                    viewHolder.setText(R.id.action_text, "确认签收");
                    viewHolder.getView(R.id.action_text).setVisibility(View.VISIBLE);
                } else if (item.getOrder_status().equals("wb")) {
                    viewHolder.setText(R.id.action_text, "晒单有奖");
                    viewHolder.getView(R.id.action_text).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.action_text).setVisibility(View.GONE);
                }
            } else {
                bidStatusImage.setVisibility(View.VISIBLE);
                bidStatusImage.setImageResource(R.mipmap.bid_status);
                viewHolder.getView(R.id.discount_show_lay).setVisibility(View.GONE);
                viewHolder.getView(R.id.action_text).setVisibility(View.GONE);
            }
            viewHolder.setText(R.id.bid_status_text, "出价人：" + item.getCurrent_user_nick_name());
        } else {
            viewHolder.setText(R.id.goods_time, "正在参与竞拍");
            viewHolder.getView(R.id.goods_or_status_image).setVisibility(View.GONE);
            viewHolder.getView(R.id.discount_show_lay).setVisibility(View.GONE);
            // Rows not in "io" always show this label, and BidActionClickListener sends its tap to
            // the product page.
            viewHolder.getView(R.id.action_text).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.action_text, "继续竞拍");
            viewHolder.setText(R.id.bid_status_text, "我出价：" + item.getAll_num() + "次");
            bidStatusImage.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a recycled row's taps act on the item it shows
        // now.
        viewHolder.getView(R.id.discount_show_lay).setOnClickListener(new BidDetailClickListener(this, item));
        viewHolder.getView(R.id.action_text).setOnClickListener(new BidActionClickListener(this, item));
        viewHolder.getConvertView().setOnClickListener(new BidShopClickListener(this, item));
    }
}
