/*
 * Handles the good-detail request. On 200 it parses the data into activity.detail, shows the
 * content, marks the page loaded, refreshes the latest-deal area and asks for page 1 of the
 * current tab's list. 40020 clears the session and goes back to the welcome screen. Network errors
 * and other codes show the error state.
 */
package com.android.base.app.activity.common;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.ShopDetailEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.widget.EmptyView;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * First load of the good detail: the whole page is filled, then the current tab's first page is
 * asked for.
 */
class DetailCallback extends StringCallback {
    final ShopDetailActivity activity;

    DetailCallback(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Loading is hidden first on both paths, so it never stays on after an answer.
        activity.dismissLoading();
        activity.emptyView.setState(EmptyView.STATE_ERROR);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.dismissLoading();
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            // detail is set before refreshNewDeal and loadList, which run after it in this order.
            activity.detail = JSONObject.parseObject(base.getData(), ShopDetailEntity.class);
            activity.emptyView.setState(EmptyView.STATE_CONTENT);
            activity.hasLoaded = true;
            activity.refreshNewDeal();
            // Resetting to 1 makes ListCallback clear the tab's adapter before adding rows,
            // instead of appending to an earlier list.
            activity.pageNo = 1;
            activity.loadList();
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.emptyView.setState(EmptyView.STATE_ERROR);
        }
    }
}
