/*
 * Final step of the startup chain before the countdown: it handles the automatic-login reply for
 * the welcome screen. A response whose code is "200" stores the new token from the reply's data. A
 * failed request or any other code clears the saved session instead. Every outcome then starts the
 * same three-second SkipCountDownTimer, which moves on to the home screen when it runs out.
 */
package com.android.base;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class AutoLoginCallback extends StringCallback {

    final WelcomeActivity activity;

    AutoLoginCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Loading is dismissed first because no further request follows this callback; the
        // countdown is all that remains before leaving the welcome screen.
        activity.dismissLoading();

        // 清除用户session
        UserSession.getInstance().clear(activity.context);

        // 3秒后跳转到首页
        activity.timeTv.setVisibility(View.VISIBLE);
        // The timer is kept on the activity so WelcomeSkipClickListener can cancel it; without
        // that, onFinish would still call goToHome after a skip.
        activity.countdownTask = new SkipCountDownTimer(activity, 3000, 1000);
        activity.timeTv.setText("3秒 跳过");
        activity.countdownTask.start();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError("android", "自动登录回调:" + response);

        activity.dismissLoading();
        // The envelope's data field is itself a JSON string, so it is parsed a second time to read
        // the token.
        CaiJianBaseResp baseResponse = JSONObject.parseObject(response, CaiJianBaseResp.class);
        JSONObject data = JSONObject.parseObject(baseResponse.getData());

        // The code is compared as a string, so only the exact text "200" counts as success.
        if (baseResponse.getCode().equals("200")) {
            // 自动登录成功，更新token
            UserSession.getInstance().saveToken(activity.context, data.getString("token"));

            // 3秒后跳转到首页
            activity.timeTv.setVisibility(View.VISIBLE);
            activity.countdownTask = new SkipCountDownTimer(activity, 3000, 1000);
            activity.timeTv.setText("3秒 跳过");
            activity.countdownTask.start();
        } else {
            // 自动登录失败，清除用户session
            UserSession.getInstance().clear(activity.context);

            // 3秒后跳转到首页
            activity.timeTv.setVisibility(View.VISIBLE);
            activity.countdownTask = new SkipCountDownTimer(activity, 3000, 1000);
            activity.timeTv.setText("3秒 跳过");
            activity.countdownTask.start();
        }
    }
}
