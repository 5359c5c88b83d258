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
    final FragmentClassify activity;

    ShopResponseCallback(FragmentClassify activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError("", e.getMessage() + "");
        activity.dismissLoading();
        if (activity.pageIndex == 1) {
            activity.listview.refreshComplete();
        } else {
            activity.listview.loadMoreComplete();
        }
    }

    public void onResponse(String response, int id) {
        LogUtils.logError("", response + "");
        activity.dismissLoading();
        CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (baseResp.getCode().equals("")){
            JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
            String sonStr = jsonObject.getString("");
            List<ShopEntity> shopEntities = JSONArray.parseArray(sonStr, ShopEntity.class);
            if (shopEntities != null && shopEntities.size() >= 10) {
                activity.noMoreData = false;
            } else {
                activity.noMoreData = true;
            }
            if (activity.pageIndex == 1) {
                activity.shops.clear();
                if (shopEntities != null && shopEntities.size() > 0) {
                    activity.shops.addAll(shopEntities);
                } else {
                    ToastUtils.show("");
                }
                activity.shopAdapter.clearCache();
                activity.listview.refreshComplete();
                if (activity.timer != null) {
                    activity.timer.cancel();
                    activity.timer.start();
                }
            } else {
                if (shopEntities != null && shopEntities.size() > 0) {
                    activity.shops.addAll(shopEntities);
                    activity.shopAdapter.clearCache();
                }
                activity.listview.loadMoreComplete();
            }

            if (!activity.noMoreData) {
                activity.pageIndex++;
                activity.listview.setHasMore(true);
            } else {
                activity.listview.setHasMore(false);
            }
        }else {
            if (activity.pageIndex == 1) {
                activity.listview.refreshComplete();
            } else {
                activity.listview.loadMoreComplete();
            }
            ToastUtils.show(baseResp.getMsg());
        }
    }
}
