/*
 * Shows one order's details: status, product picture and prices, the winner's name, and either
 * delivery or payment contact details. initViews reads the order id from the intent and sets the
 * click listeners, and initData only shows the loading state. Every onResume calls loadOrder,
 * which requests that id through ApiRequests.fetchOrderDetail with an OrderCallback built around
 * this activity. bindOrderData copies values from order.getOrderMap() into the views and replaces
 * the list adapter, so order must be set before it runs.
 */
package com.android.base.app.activity.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.OrderEntity;
import com.android.base.http.ApiRequests;
import com.android.base.widget.EmptyView;
import com.bumptech.glide.Glide;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.ListNoScrollView;

public class OrderDetailActivity extends BaseActivity {
    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.empty_view)
    EmptyView emptyView;

    @Bind(R.id.statustTv)
    TextView statusTv;
    @Bind(R.id.statustIv)
    ImageView statusIv;

    @Bind(R.id.listview)
    ListNoScrollView listview;
    @Bind(R.id.nameTv)
    TextView nameTv;
    @Bind(R.id.phoneTv)
    TextView phoneTv;
    @Bind(R.id.addressTv)
    TextView addressTv; //收货地址，非实物时为QQ号
    @Bind(R.id.shopPicIv)
    ImageView shopPicIv;
    @Bind(R.id.isTenTypeIv)
    ImageView isTenTypeIv;
    @Bind(R.id.finishIv)
    ImageView finishIv;
    @Bind(R.id.shopPriceTv)
    TextView shopPriceTv;
    @Bind(R.id.timeTv)
    TextView timeTv;
    @Bind(R.id.currentPriceTv)
    TextView currentPriceTv;
    @Bind(R.id.rateTv)
    TextView rateTv;
    @Bind(R.id.rate_view)
    LinearLayout rateView;
    @Bind(R.id.winNameTv)
    TextView winNameTv;

    /**
     * Read from the data_id extra; it stays -1 when the extra is missing, and loadOrder then sends
     * -1.
     */
    private int orderId;
    /**
     * Holds the fetched order; bindOrderData reads only its order map and needs it to be non-null.
     */
    OrderEntity order;
    private OrderDetailAdapter adapter;


    @Override
    protected void initViews() {
        orderId = getIntent().getIntExtra("data_id", -1);
        btnTopReturn.setOnClickListener(new OrderReturnClickListener(this));
        emptyView.setOnClickListener(new EmptyClickListener(this));
    }

    @Override
    protected void initData() {
        topTitleTv.setText("订单详情");
        emptyView.setState(EmptyView.STATE_LOADING);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    final void loadOrder() {
        ApiRequests.fetchOrderDetail(context, orderId, new OrderCallback(this));
    }

    final void bindOrderData() {

        // A non-empty header URL is loaded with Glide, showing the logo until the image arrives;
        // an empty one shows the logo directly.
        if (!StringUtils.isEmpty(order.getOrderMap().getGood_header())) {
            String url = order.getOrderMap().getGood_header();
            Glide.with(context).load(url).placeholder(R.mipmap.logo).into(shopPicIv);
        } else {
            shopPicIv.setImageResource(R.mipmap.logo);
        }
        shopPriceTv.setText("市场价：￥" + PriceFormatter.format(order.getOrderMap().getGood_price()));
        currentPriceTv.setText("成交价：￥" + PriceFormatter.format(order.getOrderMap().getGood_deal_price()));
        winNameTv.setText("成交人：" + order.getOrderMap().getNick_name());

        // Only a deliver type equal to the 实物 label shows consignee name, phone and address. Any
        // other value, including an empty one, shows the Alipay name and account, with the QQ
        // number in the address view.
        if (!StringUtils.isEmpty(order.getOrderMap().getDeliver_type()) && order.getOrderMap().getDeliver_type().equals("实物")) {
            // The -- placeholders appear only when both name and phone are empty; if just one is
            // set, all three values are printed as they are.
            if (StringUtils.isEmpty(order.getOrderMap().getConsignee_name()) && StringUtils.isEmpty(order.getOrderMap().getConsignee_tel())) {
                nameTv.setText("收件人：--");
                phoneTv.setText("联系电话：--");
                addressTv.setText("地 址：--");
            } else {
                nameTv.setText("收件人：" + order.getOrderMap().getConsignee_name());
                phoneTv.setText("联系电话：" + order.getOrderMap().getConsignee_tel());
                addressTv.setText("地 址：" + order.getOrderMap().getConsignee_address());
            }
        } else {
            if (StringUtils.isEmpty(order.getOrderMap().getConsignee_alipay_name()) && StringUtils.isEmpty(order.getOrderMap().getConsignee_alipay_id())) {
                nameTv.setText("支付宝姓名：--");
                phoneTv.setText("支付宝账号：--");
                addressTv.setText("QQ号：--");
            } else {
                nameTv.setText("支付宝姓名：" + order.getOrderMap().getConsignee_alipay_name());
                phoneTv.setText("支付宝账号：" + order.getOrderMap().getConsignee_alipay_id());
                addressTv.setText("QQ号：" + order.getOrderMap().getConsignee_qq());
            }

        }
        // The deal time is shown exactly as the string stored in the order map.
        timeTv.setText(order.getOrderMap().getGood_deal_time());
        // The rate is scaled to a percentage before formatting: a save rate of 0.25 becomes 25.0
        // and then gets a % sign.
        rateTv.setText(PriceFormatter.format(Double.valueOf(order.getOrderMap().getSave_rate()) * 100) + "%");
        // Made visible first because the final branch hides the icon; without this, a reload after
        // a status change would leave it hidden.
        statusIv.setVisibility(View.VISIBLE);
        // Any status other than these four codes falls through to the completed text with the icon
        // hidden.
        if (order.getOrderMap().getOrder_status().equals("wp")) {
            statusTv.setText("待支付");
            statusIv.setImageResource(R.mipmap.product_order_status_1);
        } else if (order.getOrderMap().getOrder_status().equals("wc")) {
            statusTv.setText("审核中");
            statusIv.setImageResource(R.mipmap.product_order_status_4);
        } else if (order.getOrderMap().getOrder_status().equals("ws")) {
            statusTv.setText("待签收");
            statusIv.setImageResource(R.mipmap.product_order_status_2);
        } else if (order.getOrderMap().getOrder_status().equals("wb")) {
            statusTv.setText("待晒单");
            statusIv.setImageResource(R.mipmap.product_order_status_3);
        } else {
            statusTv.setText("已完成");
            statusIv.setVisibility(View.INVISIBLE);
        }


        // A new adapter is created on each bind, so every reload replaces the previous one on the
        // list.
        adapter = new OrderDetailAdapter(this);
        listview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the order each time the screen comes back
        // to the foreground.
        loadOrder();
    }
}
