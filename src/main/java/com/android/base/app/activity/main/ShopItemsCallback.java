/*
 * Receives the bid refresh for the loaded shops. On a matching response code it replaces the
 * activity's upItems with the parsed list and hands them, with the stored position, to the
 * adapter's updateBidData. Errors are ignored, so a failed refresh leaves the previous bid data in
 * place.
 */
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

    ShopItemsCallback(ShopClassifyListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void handleResponse(String response, int id) {
        LogUtils.logError("", "" + response);
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (resp.getCode().equals("")) {
            // Clearing before addAll makes each response replace upItems rather than add to them.
            activity.upItems.clear();
            JSONObject data = JSONObject.parseObject(resp.getData());
            activity.upItems.addAll(JSONArray.parseArray(data.getString(""),
                    UpItemEntity.class));
            activity.adapter.updateBidData(position, activity.upItems);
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
