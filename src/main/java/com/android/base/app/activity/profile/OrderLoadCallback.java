/*
 * Receives the won good's order for the pay screen. A "200" reply is parsed into
 * activity.orderEntity, which PayButtonClickListener later checks for null and reads the deal
 * price from. The good picture, market and deal prices and the name fill the views, then
 * PayInfoUpdater runs and the content state replaces the loading. A network error shows the error
 * state, from which PayEmptyClickListener retries.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.R;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.android.base.entity.OrderEntity;
import com.android.base.widget.EmptyView;
import com.bumptech.glide.Glide;
import com.frame.base.utils.PriceFormatter;

import okhttp3.Call;

/**
 * The won good's order on the pay screen: good, prices and the amount to pay; the address rows follow the session user.
 */
class OrderLoadCallback extends StringCallback {
    final PayGoodActivity activity;

    OrderLoadCallback(PayGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        activity.emptyView.setState(EmptyView.STATE_ERROR);
    }

    @Override
    public void onResponse(String response, int id) {
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            activity.dismissLoading();
            activity.orderEntity = JSONObject.parseObject(base.getData(), OrderEntity.class);
            // All shown fields come from the nested order map, not from the outer entity.
            OrderEntity.OrderMapEntity order = activity.orderEntity.getOrderMap();
            // The app logo stands in until the good picture has loaded.
            Glide.with(activity.context).load(order.getGood_header()).placeholder(R.mipmap.logo).into(activity.shopPicIv);
            activity.shopPriceTv.setText("市场价：￥" + PriceFormatter.format(order.getGood_price()));
            activity.currentPriceTv.setText("成交价：￥" + PriceFormatter.format(order.getGood_deal_price()));
            activity.buyNumTv.setText(order.getGood_name());
            // The amount to pay is the same deal price shown above, and the same value
            // PayButtonClickListener sends when creating the payment order.
            activity.priceTv.setText("￥" + PriceFormatter.format(order.getGood_deal_price()));
            new PayInfoUpdater(activity).run();
            activity.emptyView.setState(EmptyView.STATE_CONTENT);
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.dismissLoading();
            ToastUtils.show(base.getMsg());
        }
    }
}
