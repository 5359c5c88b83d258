/*
 * Handles the paged list response for ShaiDanMainActivity and writes the outcome back into its
 * page, allLoaded, adapter, listview and emptyView fields. The body is parsed into
 * CaiJianBaseResp. On the code tested below, the inner array becomes ShaiDanEntity rows that
 * either replace the list on page 1 or are appended to it. After each successful page the callback
 * decides whether more pages exist and advances page, so the next loadData asks for the following
 * page.
 */
package com.android.base.app.activity.common;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.ShaiDanEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 获取晒单列表
 */
class ShaiDanListCallback extends StringCallback {
    final ShaiDanMainActivity activity;

    ShaiDanListCallback(ShaiDanMainActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(String response, int id) {
        LogUtils.logError("", "" + response);
        activity.dismissLoading();

        // The empty view is hidden first and shown again only for an empty first page.
        activity.emptyView.setVisibility(View.GONE);

        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("")) {
            JSONObject json = JSONObject.parseObject(base.getData());
            String goodsListJson = json.getString("");
            List<ShaiDanEntity> goodsList = JSONArray.parseArray(goodsListJson, ShaiDanEntity.class);

            // A page of 20 or more rows means more may follow. For example, 20 rows keeps
            // allLoaded false, while 7 rows or a null list sets it true.
            if (goodsList != null && goodsList.size() >= 20) {
                activity.allLoaded = false;
            } else {
                activity.allLoaded = true;
            }

            // Page 1 comes from a pull-down refresh, so old rows are cleared and the refresh
            // indicator is closed. Later pages append their rows and close the load-more indicator
            // instead.
            if (activity.page == 1) {
                activity.adapter.clear();
                if (goodsList == null || goodsList.size() == 0) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    activity.emptyView.setVisibility(View.GONE);
                    activity.adapter.addAll(goodsList);
                }

                activity.adapter.notifyDataSetChanged();
                activity.listview.refreshComplete();
            } else {
                if (goodsList != null && goodsList.size() > 0) {
                    activity.adapter.addAll(goodsList);
                    activity.adapter.notifyDataSetChanged();
                }
                activity.listview.loadMoreComplete();
            }

            // For example, page 1 returns 20 rows, so page becomes 2 and hasMore stays on. If page
            // 2 then returns 5 rows, page stays 2 and hasMore is turned off.
            if (!activity.allLoaded) {
                activity.page++;
                activity.listview.setHasMore(true);
            } else {
                activity.listview.setHasMore(false);
            }

        } else {
            // On any other code page is left unchanged, so the next loadData asks for the same
            // page again.
            if (activity.page == 1) {
                activity.listview.refreshComplete();
            } else {
                activity.listview.loadMoreComplete();
            }
            ToastUtils.show(base.getMsg());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError("", "" + e.getMessage());
        activity.dismissLoading();

        // A network failure also leaves page as it is and only closes the indicator that matches
        // the current page.
        if (activity.page == 1) {
            activity.listview.refreshComplete();
        } else {
            activity.listview.loadMoreComplete();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
