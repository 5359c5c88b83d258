/*
 * Handles one page of the latest-deals list and updates FragmentLatestDeal's shared state: page,
 * noMoreData, deals, the adapter, the marquee and the list's refresh and load-more indicators.
 * Page 1 replaces all content and builds one marquee line per deal; later pages only append to the
 * adapter. A page shorter than 20 entries marks the end. page is advanced only while more data
 * remains, so the next loadDeals call asks for the following page.
 */
package com.android.base.app.fragment.latest;

import android.text.Html;
import android.text.Spanned;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.ShopEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.PriceFormatter;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class DealListCallback extends StringCallback {
    final FragmentLatestDeal deal;

    DealListCallback(final FragmentLatestDeal fragment) {
        deal = fragment;
    }

    public void handleResponse(final String response, final int id) {
        LogUtils.logError("", "" + response);
        deal.dismissLoading();
        deal.emptyView.setState(EmptyView.STATE_CONTENT);
        final CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (baseResp.getCode().equals("200")) {
            final JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
            final List<ShopEntity> dealList = JSONArray.parseArray(jsonObject.getString("dealList"), ShopEntity.class);
            // 20 is treated as a full page. With 20 items, loading can continue; with 19 items or
            // no list, noMoreData is set.
            if (dealList == null || dealList.size() < 20) {
                deal.noMoreData = true;
            } else {
                deal.noMoreData = false;
            }
            if (deal.page == 1) {
                if (dealList != null && dealList.size() != 0) {
                    // deals backs the marquee click handler, so it is replaced together with the
                    // marquee lines to keep their positions matching.
                    deal.deals.clear();
                    deal.deals.addAll(dealList);
                    final List<Spanned> marqueeInfos = new ArrayList<>();
                    for (int i = 0; i < dealList.size(); ++i) {
                        final ShopEntity dealEntity = dealList.get(i);
                        // Each line congratulates the buyer's nick name and shows the formatted
                        // deal price and the goods name; Html.fromHtml turns the font tags into
                        // colored spans.
                        marqueeInfos.add(Html.fromHtml("恭喜<font color=#31bbf7>" + dealEntity.getNick_name() + "</font>以<font color=#ff2d4b>￥"
                                + PriceFormatter.format(dealEntity.getGood_deal_price()) + "</font>" + dealEntity.getGood_name()));
                    }
                    deal.marqueeView.startWithList(marqueeInfos);
                    deal.adapter.clear();
                    deal.adapter.addAll(dealList);
                    deal.adapter.notifyDataSetChanged();
                } else {
                    deal.emptyView.setState(EmptyView.STATE_EMPTY);
                }
                // The refresh indicator is closed whether or not the page had data.
                deal.listview.refreshComplete();
            } else {
                if (dealList != null && dealList.size() > 0) {
                    deal.adapter.addAll(dealList);
                    deal.adapter.notifyDataSetChanged();
                }
                deal.listview.loadMoreComplete();
            }
            // Incrementing after a page leaves page pointing at the next page to fetch; pull-down
            // refresh resets it to 1.
            if (!deal.noMoreData) {
                ++deal.page;
                deal.listview.setHasMore(true);
            } else {
                deal.listview.setHasMore(false);
            }
        } else {
            // A failed first page shows the error view; a failed later page only ends the
            // load-more spinner and keeps the items already shown.
            if (deal.page == 1) {
                deal.listview.refreshComplete();
                deal.emptyView.setState(EmptyView.STATE_ERROR);
            } else {
                deal.listview.loadMoreComplete();
            }
            ToastUtils.show(baseResp.getMsg());
        }
    }

    @Override
    public void onError(final Call call, final Exception e, final int id) {
        LogUtils.logError("", "" + e.getMessage());
        deal.dismissLoading();
        if (deal.page == 1) {
            deal.listview.refreshComplete();
            deal.emptyView.setState(EmptyView.STATE_ERROR);
        } else {
            deal.listview.loadMoreComplete();
        }
    }

    @Override
    public void onResponse(final String response, final int id) {
        handleResponse(response, id);
    }
}
