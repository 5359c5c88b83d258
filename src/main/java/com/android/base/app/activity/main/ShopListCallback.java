package com.android.base.app.activity.main;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.ShopEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class ShopListCallback extends StringCallback {
    final ShopClassifyListActivity activity;

    ShopListCallback(ShopClassifyListActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(String response, int paramInt) {
        LogUtils.logError("", "" + response);
        activity.dismissLoading();
        activity.emptyView.setState(3);
        CaiJianBaseResp cpResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (cpResp.getCode().equals("")) {
            JSONObject localJSONObject1 = JSONObject.parseObject(cpResp.getData());
            List<ShopEntity> arrayList = JSONArray.parseArray(localJSONObject1.getString(""), ShopEntity.class);
            // A page with fewer than 10 entries is the last one
            if ((arrayList != null) && (arrayList.size() >= 10)) {
                activity.lastPage = false;
            } else {
                activity.lastPage = true;
            }
            if (activity.page == 1) {
                activity.shops.clear();
                if ((arrayList != null) && (arrayList.size() > 0)) {
                    activity.shops.addAll(arrayList);
                } else {
                    activity.emptyView.setState(2);
                }
                activity.adapter.clear();
                activity.listview.refreshComplete();
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                    activity.countDownTimer.start();
                }
            } else {
                if ((arrayList != null) && (arrayList.size() > 0)) {
                    activity.shops.addAll(arrayList);
                    activity.adapter.clear();
                }
                activity.listview.loadMoreComplete();
            }
            if (!activity.lastPage) {
                activity.page += 1;
                activity.listview.setHasMore(true);
            } else {
                activity.listview.setHasMore(false);
            }
        } else if (cpResp.getCode().equals("")) {
            ToastUtils.show(cpResp.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent localIntent = new Intent(activity.context, WelcomeActivity.class);
            localIntent.setFlags(335544320);
            activity.context.startActivity(localIntent);
            activity.finish();
        } else {
            if (activity.page == 1) {
                activity.listview.refreshComplete();
                activity.emptyView.setState(0);
            } else {
                activity.listview.loadMoreComplete();
            }
            ToastUtils.show(cpResp.getMsg());
        }
    }

    @Override
    public void onError(Call e, Exception exception, int paramInt) {
        LogUtils.logError("", "" + exception.getMessage());
        activity.dismissLoading();
        if (activity.page == 1) {
            activity.listview.refreshComplete();
            activity.emptyView.setState(0);
        } else {
            activity.listview.loadMoreComplete();
        }
    }

    @Override
    public void onResponse(String object, int id) {
        handleResponse((String) object, id);
    }
}
