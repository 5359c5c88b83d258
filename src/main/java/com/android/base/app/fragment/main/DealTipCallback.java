/*
 * Receives the recent-deals response and feeds it to the home marquee. On code "200" it parses the
 * dealList array, replaces fragment.dealShopList with it, and starts the marquee with one
 * formatted line per deal. dealShopList and the marquee lines come from the same array in the same
 * order, and MarqueeClickListener relies on this to map a tapped line back to its deal. Network
 * errors are ignored, which leaves the previous marquee in place.
 */
package com.android.base.app.fragment.main;

import android.text.Html;
import android.text.Spanned;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.ShopEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.PriceFormatter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class DealTipCallback extends StringCallback {

    final FragmentAppMain fragment;

    DealTipCallback(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String response, int id) {
        CaiJianBaseResp resp = JSONObject.parseObject(response,
                CaiJianBaseResp.class);
        if (resp.getCode().equals("200")) {
            JSONObject data = JSONObject.parseObject(resp.getData());
            List<ShopEntity> itemArray = JSONArray.parseArray(data.getString("dealList"), ShopEntity.class);
            // If dealList is missing, this is null and neither the list nor the marquee is
            // touched.
            if (itemArray != null) {
                fragment.dealShopList.clear();
                fragment.dealShopList.addAll(itemArray);
                List<Spanned> info = new ArrayList<Spanned>();
                for (int i = 0; i < itemArray.size(); i++) {
                    ShopEntity item = itemArray.get(i);
                    // Each line is built from HTML font tags: the nickname in blue, then a yuan
                    // sign and the formatted deal price in red, then the good's name.
                    info.add(Html.fromHtml("恭喜<font color=#31bbf7>" + item.getNick_name() + "</font>以<font color=#ff2d4b>"
                            + "￥" + PriceFormatter.format(item.getGood_deal_price()) + "</font>" + item.getGood_name()));
                }
                fragment.marqueeView.startWithList(info);
            }
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
