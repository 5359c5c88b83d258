/*
 * Draws the order detail screen as a fixed five-row progress timeline for the order held by
 * OrderDetailActivity. Each getView call reads the order status and the row position, then sets
 * texts, colours, icons and visibilities on a recycled item_order_deatil row. Rows 0–3 show the
 * step views with the connecting line; row 4 hides the line and shows the layoutPush section
 * instead. Depending on status, a row may attach PayClickListener, ConfirmReceiptClickListener or
 * ShareClickListener, each of which reaches back to the activity through this adapter. The
 * activity's order must be set before the list is drawn.
 */
package com.android.base.app.activity.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.R;
import com.android.base.utils.ViewHolder;

class OrderDetailAdapter extends BaseAdapter {
    /**
     * Supplies the context and order; order is read on every getView call rather than copied here.
     */
    final OrderDetailActivity activity;

    OrderDetailAdapter(OrderDetailActivity activity) {
        this.activity = activity;
    }

    // fixed steps of the order progress
    @Override
    public int getCount() {
        // The count does not depend on status: positions 0–3 are progress steps, 4 is the closing
        // row, and getView has a branch for each of these five positions.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        // Rows have no item objects, because every row is built from activity.order and its
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row still carries the texts, colours, visibilities and listeners set for the
        // position it last showed; only what the branch below sets is replaced.
        if (convertView == null) {
            convertView = View.inflate(activity.context, R.layout.item_order_deatil, null);
        }

        // All twelve child views are looked up on every pass, whether or not the chosen status and
        // position branch uses them.
        final ImageView ivRound = ViewHolder.findView(convertView, R.id.ivRound);
        ImageView ivStyle = ViewHolder.findView(convertView, R.id.ivStyle);
        TextView tvTitle = ViewHolder.findView(convertView, R.id.tvTitle);
        TextView tvPrice = ViewHolder.findView(convertView, R.id.tvPrice);
        TextView tvTime = ViewHolder.findView(convertView, R.id.tvTime);
        final TextView tvPay = ViewHolder.findView(convertView, R.id.tvPay);
        TextView tvInfo = ViewHolder.findView(convertView, R.id.tvInfo);
        View viewLine = ViewHolder.findView(convertView, R.id.viewLine);
        View layoutPush = ViewHolder.findView(convertView, R.id.layoutPush);
        ImageView ivPush = ViewHolder.findView(convertView, R.id.ivPush);
        TextView tvPushTitle = ViewHolder.findView(convertView, R.id.tvPushTitle);
        TextView tvMore = ViewHolder.findView(convertView, R.id.tvMore);

        // The status picks one of four explicit branches (wp, wc, ws, wb); any other value falls
        // to the final else, and getOrder_status must not be null because equals is called on it.
        if (activity.order.getOrderMap().getOrder_status().equals("wp")) { // 已开奖，未付款

            // For wp, rows 0 and 1 get round1 and a red title while rows 2–4 get round0 and the
            // plain textColor, so only the steps up to payment are highlighted.
            if (position == 0) {

                tvTitle.setText("恭喜您，赢得成交");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                tvPrice.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvTime.setVisibility(View.VISIBLE);
                // The deal time string is shown as-is, with no formatting.
                tvTime.setText(activity.order.getOrderMap().getGood_deal_time());

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 1) {

                // The payment row is the only wp row with an active button; the other wp rows hide
                // tvPay.
                tvTitle.setText("支付订单");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_day);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                // The price is wrapped in brackets with a yuan sign, e.g. a deal price of 12.5
                // shows "(￥12.5)".
                tvPrice.setText("(￥" + activity.order.getOrderMap().getGood_deal_price() + ")");

                tvTime.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);

                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("立即支付");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

                // A new PayClickListener replaces whatever listener the recycled tvPay held each
                // time this row is bound.
                tvPay.setOnClickListener(new PayClickListener(this));

            } else if (position == 2) {

                // Steps after payment are drawn grey for an unpaid order: textColor title, round0
                // icon, and no price, time, info or button.
                tvTitle.setText("待发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.textColor));

                tvPrice.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);

                ivRound.setImageResource(R.drawable.round0);
                ivStyle.setImageResource(R.drawable.order_day);
                ivStyle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);


            } else if (position == 3) {

                tvTitle.setText("已发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.textColor));

                tvPrice.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);

                ivRound.setImageResource(R.drawable.round0);
                ivStyle.setImageResource(R.drawable.order_day);
                ivStyle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 4) {

                // The closing row swaps the step layout for layoutPush and hides viewLine, so no
                // line trails below the last row.
                viewLine.setVisibility(View.GONE);
                layoutPush.setVisibility(View.VISIBLE);

                // For wp the closing row stays grey, with the textColor title, no tvMore link and
                // the round0 icon.
                tvPushTitle.setTextColor(activity.context.getResources().getColor(R.color.textColor));

                tvMore.setVisibility(View.GONE);
                ivPush.setImageResource(R.drawable.round0);

            }

        } else if (activity.order.getOrderMap().getOrder_status().equals("wc")) {

            // For wc, rows 0–2 are red with round1 and rows 3–4 are grey with round0, so
            // highlighting reaches the awaiting-shipment step.
            if (position == 0) {

                tvTitle.setText("恭喜您，赢得成交");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                tvPrice.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(activity.order.getOrderMap().getGood_deal_time());

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 1) {

                // After payment, row 1 keeps the price but hides the pay button and shows a paid
                // note in tvInfo instead.
                tvTitle.setText("支付订单");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("(￥" + activity.order.getOrderMap().getGood_deal_price() + ")");

                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setVisibility(View.VISIBLE);
                // The paid note embeds the deal price, e.g. 12.5 gives 已支付订单￥12.5并确认收货信息.
                tvInfo.setText("已支付订单￥" + activity.order.getOrderMap().getGood_deal_price() + "并确认收货信息");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 2) {

                tvTitle.setText("待发货");
                // This is the current step for wc, so it is red and uses tvPrice for a fixed
                // shipping estimate instead of a price.
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_day);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("预计2小时发货");

                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("周一至周六晚9点后及周日订单均次日发货");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 3) {

                // Shipped and closing rows stay grey with round0 because wc has not reached
                // shipment.
                tvTitle.setText("已发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.textColor));

                tvPrice.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);

                ivRound.setImageResource(R.drawable.round0);
                ivStyle.setImageResource(R.drawable.order_day);
                ivStyle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 4) {

                viewLine.setVisibility(View.GONE);
                layoutPush.setVisibility(View.VISIBLE);

                tvPushTitle.setTextColor(activity.context.getResources().getColor(R.color.textColor));

                tvMore.setVisibility(View.GONE);
                ivPush.setImageResource(R.drawable.round0);
            }

        } else if (activity.order.getOrderMap().getOrder_status().equals("ws")) {  // 未完成（未收货）

            // For ws, rows 0–3 are red with round1 and only the closing row is grey; this branch
            // is the only place in the adapter that attaches ConfirmReceiptClickListener.
            if (position == 0) {

                tvTitle.setText("恭喜您，赢得成交");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                tvPrice.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(activity.order.getOrderMap().getGood_deal_time());

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 1) {

                tvTitle.setText("支付订单");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("(￥" + activity.order.getOrderMap().getGood_deal_price() + ")");

                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("已支付订单￥" + activity.order.getOrderMap().getGood_deal_price() + "并确认收货信息");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 2) {

                tvTitle.setText("待发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("预计2小时发货");

                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("周一至周六晚9点后及周日订单均次日发货");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 3) {

                // The shipped row is the current step for ws, so it carries both the shipping
                // notice and the confirm-receipt button.
                tvTitle.setText("已发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                tvPrice.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_day);
                ivStyle.setVisibility(View.VISIBLE);

                tvInfo.setVisibility(View.VISIBLE);
                // The notice is built from the order id and good name, e.g. id 35 and name X give
                // 您参与竞拍的第35期"X"已发货，请注意查收.
                tvInfo.setText("您参与竞拍的第" + activity.order.getOrderMap().getId() + "期\"" + activity.order.getOrderMap().getGood_name() + "\"已发货，请注意查收");

                // The confirm button reuses tvPay, the same view that shows the pay button for wp,
                // relabelled here.
                tvPay.setVisibility(View.VISIBLE);
                tvPay.setText("确认收货");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

                // The listener opens the confirm dialog; a successful reply reaches
                // ConfirmReceiptCallback, which calls loadOrder.
                tvPay.setOnClickListener(new ConfirmReceiptClickListener(this));

            } else if (position == 4) {

                viewLine.setVisibility(View.GONE);
                layoutPush.setVisibility(View.VISIBLE);

                tvPushTitle.setTextColor(activity.context.getResources().getColor(R.color.textColor));

                tvMore.setVisibility(View.GONE);
                ivPush.setImageResource(R.drawable.round0);

            }

        } else if (activity.order.getOrderMap().getOrder_status().equals("wb")) {  // 已完成

            // For wb, rows 0–3 all use round1 with the order_ing icon, and row 4 is highlighted
            // too.
            if (position == 0) {

                tvTitle.setText("恭喜您，赢得成交");

                tvPrice.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(activity.order.getOrderMap().getGood_deal_time());

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 1) {

                // The paid and awaiting-shipment rows repeat the ws content, with the price note
                // and the shipping estimate.
                tvTitle.setText("支付订单");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("(￥" + activity.order.getOrderMap().getGood_deal_price() + ")");

                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("已支付订单￥" + activity.order.getOrderMap().getGood_deal_price() + "并确认收货信息");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 2) {

                tvTitle.setText("待发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("预计2小时发货");

                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("周一至周六晚9点后及周日订单均次日发货");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 3) {

                // The shipped row shows the notice but keeps tvPay hidden, so there is no confirm
                // button once the status is wb.
                tvTitle.setText("已发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                tvPrice.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvInfo.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setText("您参与竞拍的第" + activity.order.getOrderMap().getId() + "期\"" + activity.order.getOrderMap().getGood_name() + "\"已发货，请注意查收");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 4) {

                // Only wb and the fallback branch draw the closing row red with round1, and only
                // wb makes tvMore visible.
                viewLine.setVisibility(View.GONE);
                layoutPush.setVisibility(View.VISIBLE);

                tvPushTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                tvMore.setVisibility(View.VISIBLE);
                ivPush.setImageResource(R.drawable.round1);

                // ShareClickListener is attached only here, so the share screen opens only from a
                // wb order's closing row.
                tvMore.setOnClickListener(new ShareClickListener(this));

            }
        } else {

            // Any other status draws rows 0–3 like wb.
            if (position == 0) {

                tvTitle.setText("恭喜您，赢得成交");

                tvPrice.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(activity.order.getOrderMap().getGood_deal_time());

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 1) {

                tvTitle.setText("支付订单");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("(￥" + activity.order.getOrderMap().getGood_deal_price() + ")");

                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("已支付订单￥" + activity.order.getOrderMap().getGood_deal_price() + "并确认收货信息");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 2) {

                tvTitle.setText("待发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("预计2小时发货");

                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText("周一至周六晚9点后及周日订单均次日发货");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 3) {

                tvTitle.setText("已发货");
                tvTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                tvPrice.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);

                ivRound.setImageResource(R.drawable.round1);
                ivStyle.setImageResource(R.drawable.order_ing);
                ivStyle.setVisibility(View.VISIBLE);

                tvInfo.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.GONE);

                tvInfo.setText("您参与竞拍的第" + activity.order.getOrderMap().getId() + "期\"" + activity.order.getOrderMap().getGood_name() + "\"已发货，请注意查收");

                viewLine.setVisibility(View.VISIBLE);
                layoutPush.setVisibility(View.GONE);

            } else if (position == 4) {

                viewLine.setVisibility(View.GONE);
                layoutPush.setVisibility(View.VISIBLE);

                // In the fallback branch the closing row is red with round1 but tvMore stays
                // hidden, so no share link is offered.
                tvPushTitle.setTextColor(activity.context.getResources().getColor(R.color.red));

                tvMore.setVisibility(View.GONE);
                ivPush.setImageResource(R.drawable.round1);

            }
        }

        // The same convertView comes back whichever branch ran, and positions are always 0–4
        // because getCount returns 5.
        return convertView;
    }

}
