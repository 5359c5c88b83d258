package com.android.base.app.activity.main;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.UpItemEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ShopItemsCallback extends StringCallback {
    final ShopClassifyListActivity activity;
    final int position;

    ShopItemsCallback(ShopClassifyListActivity paramShopClassifyListActivity, int paramInt) {
        activity = paramShopClassifyListActivity;
        position = paramInt;
    }

    public void handleResponse(String response, int paramInt) {
        LogUtils.logError("", "" + response);
        CaiJianBaseResp localCaiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (localCaiJianBaseResp.getCode().equals("")) {
            activity.upItems.clear();
            JSONObject localJSONObject = JSONObject.parseObject(localCaiJianBaseResp.getData());
            activity.upItems.addAll(JSONArray.parseArray(localJSONObject.getString(""),
                    UpItemEntity.class));
            activity.adapter.updateBidData(position, activity.upItems);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String object, int paramInt) {
        handleResponse((String) object, paramInt);
    }
}
