/*
 * Handles a shop page response for the classify fragment. Errors and unmatched response codes only
 * end the refresh or load-more indicator, chosen by whether pageIndex is 1. A matching response
 * sets noMoreData, replaces or appends shops, and advances paging.
 */
package com.android.base.app.fragment.classify;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.ShopEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class ShopResponseCallback extends StringCallback{
    final FragmentClassify fragment;

    ShopResponseCallback(FragmentClassify fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError("", e.getMessage() + "");
        fragment.dismissLoading();
        // pageIndex is left unchanged on error, so the next load asks for the same page again.
        if (fragment.pageIndex == 1) {
            fragment.listview.refreshComplete();
        } else {
            fragment.listview.loadMoreComplete();
        }
    }

    public void onResponse(String response, int id) {
        LogUtils.logError("", response + "");
        fragment.dismissLoading();
        CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (baseResp.getCode().equals("")){
            JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
            List<ShopEntity> shopEntities = JSONArray.parseArray(jsonObject.getString(""), ShopEntity.class);
            // Ten counts as a full page here. 10 or more shops keep loading open, and fewer shops
            // or a null list end it.
            if (shopEntities != null && shopEntities.size() >= 10) {
                fragment.noMoreData = false;
            } else {
                fragment.noMoreData = true;
            }
            // Example: page 1 with 10 shops replaces the list, restarts the timer and moves
            // pageIndex to 2. Page 2 with 4 shops is appended, noMoreData becomes true, and
            // pageIndex stays 2 with hasMore false.
            if (fragment.pageIndex == 1) {
                fragment.shops.clear();
                if (shopEntities != null && shopEntities.size() > 0) {
                    fragment.shops.addAll(shopEntities);
                } else {
                    ToastUtils.show("");
                }
                // The adapter cache is cleared on every first-page result, even an empty one.
                // Later pages clear it only when shops were added.
                fragment.shopAdapter.clearCache();
                fragment.listview.refreshComplete();
                if (fragment.timer != null) {
                    fragment.timer.cancel();
                    fragment.timer.start();
                }
            } else {
                if (shopEntities != null && shopEntities.size() > 0) {
                    fragment.shops.addAll(shopEntities);
                    fragment.shopAdapter.clearCache();
                }
                fragment.listview.loadMoreComplete();
            }

            if (!fragment.noMoreData) {
                fragment.pageIndex++;
                fragment.listview.setHasMore(true);
            } else {
                fragment.listview.setHasMore(false);
            }
        }else {
            if (fragment.pageIndex == 1) {
                fragment.listview.refreshComplete();
            } else {
                fragment.listview.loadMoreComplete();
            }
            ToastUtils.show(baseResp.getMsg());
        }
    }
}
