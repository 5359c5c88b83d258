package com.android.base.app.fragment.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.BidEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

class JingPaiListCallback extends StringCallback {
    final MyJingPaiFragment fragment;

    JingPaiListCallback(MyJingPaiFragment myJingPaiFragment) {
        this.fragment = myJingPaiFragment;
    }

    public void handleResponse(String str, int i) {
        LogUtils.logError("app", "获取我的竞拍回调：");
        this.fragment.dismissLoading();
        this.fragment.emptyView.setState(3);
        CaiJianBaseResp parseObject = JSONObject.parseObject(str, CaiJianBaseResp.class);
        if (!StringUtils.isEmpty(parseObject.getToken_timeout()) && parseObject.getToken_timeout().equals("y")) {
            UserSession.getInstance().saveToken(this.fragment.context, parseObject.getToken());
        }
        if (parseObject.getCode().equals("200")) {
            List parseArray = JSONArray.parseArray(JSONObject.parseObject(parseObject.getData()).getString("bidList"), BidEntity.class);
            // a page with fewer than 20 items is the last one
            if (parseArray == null || parseArray.size() < 20) {
                this.fragment.isLoading = true;
            } else {
                this.fragment.isLoading = false;
            }
            if (this.fragment.page == 1) {
                this.fragment.adapter.clear();
                if (parseArray == null || parseArray.size() == 0) {
                    this.fragment.emptyView.setState(2);
                } else {
                    this.fragment.adapter.addAll(parseArray);
                }
                this.fragment.listview.refreshComplete();
            } else {
                if (parseArray != null && parseArray.size() > 0) {
                    this.fragment.adapter.addAll(parseArray);
                }
                this.fragment.listview.loadMoreComplete();
            }
            if (this.fragment.isLoading) {
                this.fragment.listview.setHasMore(false);
                return;
            } else {
                MyJingPaiFragment myJingPaiFragment = this.fragment;
                myJingPaiFragment.page++;
                this.fragment.listview.setHasMore(true);
                return;
            }
        }
        // session no longer valid: clear it and go back to the welcome screen
        if (parseObject.getCode().equals("40020")) {
            ToastUtils.show(parseObject.getMsg());
            UserSession.getInstance().clear(this.fragment.context);
            Intent intent = new Intent(this.fragment.context, WelcomeActivity.class);
            intent.setFlags(335544320);
            this.fragment.context.startActivity(intent);
            return;
        }
        if (this.fragment.page == 1) {
            this.fragment.emptyView.setState(0);
            this.fragment.listview.refreshComplete();
        } else {
            this.fragment.listview.loadMoreComplete();
        }
        ToastUtils.show(parseObject.getMsg());
    }

    @Override
    public void onError(Call call, Exception exc, int i) {
        LogUtils.logError("app", "获取我的竞拍回调：" + exc.getMessage());
        this.fragment.dismissLoading();
        if (this.fragment.page == 1) {
            this.fragment.emptyView.setState(0);
            this.fragment.listview.refreshComplete();
            return;
        }
        this.fragment.listview.loadMoreComplete();
    }

    @Override
    public void onResponse(String obj, int i) {
        handleResponse((String) obj, i);
    }
}
