/*
 * Parses one page of my share posts and feeds it to the list adapter. Page 1 replaces the list and
 * sets the empty view, while later pages append. After each page that arrives, page is advanced,
 * and load-more stays on only when the page came back full. So PullDownRefreshListener and
 * LoadMoreListener just call loadShaiDanList with the page as it stands.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.alibaba.fastjson.JSONArray;
import com.android.base.entity.ShaiDanEntity;

import java.util.List;

import okhttp3.Call;

/**
 * A page of my share posts (baskList), 20 to a page.
 */
class LoadShaiDanCallback extends StringCallback {
    final MyShaiDanMainActivity activity;

    LoadShaiDanCallback(MyShaiDanMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Network errors only stop the refresh and load-more indicators; page keeps its value, so
        // the same page is asked for again.
        activity.listview.refreshComplete();
        activity.listview.loadMoreComplete();
    }

    @Override
    public void onResponse(String response, int id) {
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (base.getCode().equals("200")) {
            List<ShaiDanEntity> posts = JSONArray.parseArray(JSONObject.parseObject(base.getData()).getString("baskList"), ShaiDanEntity.class);
            // Only the first page clears old rows, so a pull-down refresh replaces the list
            // instead of appending to it.
            if (activity.page == 1) {
                activity.adapter.clear();
                activity.emptyView.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
            }
            activity.adapter.addAll(posts);
            activity.listview.refreshComplete();
            activity.listview.loadMoreComplete();
            // A full page of 20 leaves load-more on; a page of 13 posts marks the last page.
            activity.listview.setHasMore(posts.size() >= 20);
            // Advanced only after a page arrived, so the next load-more asks for the following
            // page.
            activity.page++;
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.dismissLoading();
            ToastUtils.show(base.getMsg());
        }
    }
}
