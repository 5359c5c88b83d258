package com.android.base.app.fragment.latest;

import android.text.Html;
import android.text.Spanned;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.ShopEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class DealListCallback extends StringCallback {
    final FragmentLatestDeal deal;

    DealListCallback(final FragmentLatestDeal fragment) {
        super();
        deal = fragment;
    }

    public void handleResponse(final String response, final int id) {
        final StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(response);
        LogUtils.logError("", builder.toString());
        deal.dismissLoading();
        deal.emptyView.setState(3);
        final CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (baseResp.getCode().equals("200")) {
            final JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
            final List<ShopEntity> parseArray = JSONArray.parseArray(jsonObject.getString("dealList"), ShopEntity.class);
            if (parseArray == null || parseArray.size() < 20) {
                deal.noMoreData = true;
            } else {
                deal.noMoreData = false;
            }
            if (deal.page == 1) {
                if (parseArray != null && parseArray.size() != 0) {
                    deal.deals.clear();
                    deal.deals.addAll(parseArray);
                    final List<Spanned> arrayList = new ArrayList<>();
                    for (int i = 0; i < parseArray.size(); ++i) {
                        final ShopEntity dealEntity = parseArray.get(i);
                        final StringBuilder builder2 = new StringBuilder();
                        builder2.append("<font color=#31bbf7>");
                        builder2.append(dealEntity.getNick_name());
                        builder2.append("</font>");
                        final String fromhtml = builder2.toString();
                        final StringBuilder builder3 = new StringBuilder();
                        builder3.append("<font color=#ff2d4b>￥");
                        builder3.append(PriceFormatter.format(dealEntity.getGood_deal_price()));
                        builder3.append("</font>");
                        arrayList.add(Html.fromHtml("恭喜" + fromhtml + "以" + builder3.toString() + dealEntity.getGood_name()));
                    }
                    deal.marqueeView.startWithList(arrayList);
                    deal.adapter.clear();
                    deal.adapter.addAll(parseArray);
                    deal.adapter.notifyDataSetChanged();
                } else {
                    deal.emptyView.setState(2);
                }
                deal.listview.refreshComplete();
            } else {
                if (parseArray != null && parseArray.size() > 0) {
                    deal.adapter.addAll(parseArray);
                    deal.adapter.notifyDataSetChanged();
                }
                deal.listview.loadMoreComplete();
            }
            if (!deal.noMoreData) {
                ++deal.page;
                deal.listview.setHasMore(true);
            } else {
                deal.listview.setHasMore(false);
            }
        } else {
            if (deal.page == 1) {
                deal.listview.refreshComplete();
                deal.emptyView.setState(0);
            } else {
                deal.listview.loadMoreComplete();
            }
            ToastUtils.show(baseResp.getMsg());
        }
    }

    @Override
    public void onError(final Call call, final Exception e, final int id) {
        final StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(e.getMessage());
        LogUtils.logError("", builder.toString());
        deal.dismissLoading();
        if (deal.page == 1) {
            deal.listview.refreshComplete();
            deal.emptyView.setState(0);
        } else {
            deal.listview.loadMoreComplete();
        }
    }

    @Override
    public void onResponse(final String response, final int id) {
        handleResponse(response, id);
    }
}
