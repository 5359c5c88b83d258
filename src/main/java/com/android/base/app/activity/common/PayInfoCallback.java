/*
 * Handles the server's list of available pay channels for the recharge screen. A failed request or
 * a non-200 code puts the empty view into its error state. On success only the channel rows whose
 * constants appear in payTypeList are shown, the rest are hidden, and then the content is
 * revealed.
 */
package com.android.base.app.activity.common;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.widget.EmptyView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * The pay channels the server offers (payTypeList of the version answer): only those rows show.
 */
class PayInfoCallback extends StringCallback {
    final ChongZhiMainActivity activity;

    PayInfoCallback(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.emptyView.setState(EmptyView.STATE_ERROR);
    }

    @Override
    public void onResponse(String response, int id) {
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (!base.getCode().equals("200")) {
            activity.emptyView.setState(EmptyView.STATE_ERROR);
            return;
        }
        // payTypeList sits as a string inside data, so data is parsed first and the list is parsed
        // from it.
        List<String> payTypes = JSONArray.parseArray(JSONObject.parseObject(base.getData()).getString("payTypeList"), String.class);
        // A channel missing from the list gets GONE rather than INVISIBLE, so its row takes no
        // space.
        activity.aipayView.setVisibility(payTypes.contains(PayChannels.ALIPAY) ? View.VISIBLE : View.GONE);
        activity.weiXinView.setVisibility(payTypes.contains(PayChannels.WEIXIN) ? View.VISIBLE : View.GONE);
        activity.ytfView.setVisibility(payTypes.contains(PayChannels.YTF) ? View.VISIBLE : View.GONE);
        activity.skbView.setVisibility(payTypes.contains(PayChannels.SKB) ? View.VISIBLE : View.GONE);
        // Content shows only after every row's visibility has been set.
        activity.emptyView.setState(EmptyView.STATE_CONTENT);
    }
}
