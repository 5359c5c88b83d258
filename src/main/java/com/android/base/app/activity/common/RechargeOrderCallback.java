/*
 * Handles the reply to creating a recharge order, dismissing loading first in every case. On code
 * 200 the order id is stored on the activity and payment goes on by channel: Alipay gets its order
 * string, WeChat a parsed pay request, and any other channel opens PayWebViewActivity with the
 * order id. Code 40020 clears the user session and restarts at WelcomeActivity; any other code
 * only shows the server's message.
 */
package com.android.base.app.activity.common;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.entity.WXPayEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The recharge order the server made: paid through the chosen channel, Alipay's order string, a
 * WeChat pay request, or the server's order page.
 */
class RechargeOrderCallback extends StringCallback {
    final ChongZhiMainActivity activity;
    final String payType;

    RechargeOrderCallback(ChongZhiMainActivity activity, String payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        ToastUtils.show("网络异常");
    }

    @Override
    public void onResponse(String response, int id) {
        activity.dismissLoading();
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            JSONObject data = JSONObject.parseObject(base.getData());
            // Stored on the activity before branching, so it is set for every channel.
            activity.payOrderId = data.getString("order_id");
            if (payType.equals(PayChannels.ALIPAY)) {
                activity.startPayTask(data.getString("orderInfo"));
            } else if (payType.equals(PayChannels.WEIXIN)) {
                // wxPayMap comes as a JSON string inside data and is parsed again into a
                // WXPayEntity.
                activity.fillPayRequest(JSONObject.parseObject(data.getString("wxPayMap"), WXPayEntity.class));
            } else {
                // Channels other than Alipay and WeChat (the ytf and skb choices) pay in a web
                // page keyed by the data_order extra.
                Intent intent = new Intent(activity, PayWebViewActivity.class);
                intent.putExtra("data_order", activity.payOrderId);
                activity.startActivity(intent);
            }
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            // The flagged intent leads back to WelcomeActivity, and finish() closes this screen,
            // so it cannot be returned to once the session is cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.show(base.getMsg());
        }
    }
}
