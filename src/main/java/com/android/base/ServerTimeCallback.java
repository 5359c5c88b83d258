/*
 * First reply handler in the welcome screen's startup chain, for the server-time request. On
 * success it stores the difference between server and device clocks and then starts the version
 * check, passing control to VersionCheckCallback. Loading stays visible on that path because the
 * version check callback dismisses it on each of its own outcomes. Any failure ends in the exit
 * dialog.
 */
package com.android.base;

import com.alibaba.fastjson.JSONObject;
import com.android.base.http.ApiRequests;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.PrefsUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ServerTimeCallback extends StringCallback {

    final WelcomeActivity activity;

    ServerTimeCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        activity.showExitDialog();
    }

    @Override
    public void onResponse(String response, int id) {
        CaiJianBaseResp baseResponse = JSONObject.parseObject(response, CaiJianBaseResp.class);
        JSONObject data = JSONObject.parseObject(baseResponse.getData());

        if (baseResponse.getCode().equals("200")) {

            long serverTime = data.getLong("timestamp");
            long localTime = System.currentTimeMillis();
            // The stored offset is server minus local time. For example, a server timestamp of
            // 1,000,500 against a local 1,000,000 stores 500; a device clock running ahead gives a
            // negative value.
            PrefsUtil.put(activity.context,
                    "k_system_time", serverTime - localTime);
            LogUtils.logError("android", "服务器时间：" + serverTime
                    + "====本地时间：" + localTime + "====时间差：" + (serverTime - localTime));

            // 检查新版本
            ApiRequests.checkVersion(activity.context, new VersionCheckCallback(activity));
        } else {
            // A non-"200" code is treated like a network error, so the startup chain stops here.
            activity.dismissLoading();
            activity.showExitDialog();
        }
    }
}
