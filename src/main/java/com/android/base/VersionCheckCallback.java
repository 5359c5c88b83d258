/*
 * Handles the version-check reply, the second step of the startup chain after ServerTimeCallback.
 * A "200" reply first caches the payment type list. If there is no update, it goes on to the guide
 * pages, the automatic login through AutoLoginCallback, or a direct countdown. Otherwise it shows
 * a two-button update dialog whose button and key listeners hold this callback to reach the
 * activity. Errors and other codes show the exit dialog. Every path either dismisses loading
 * itself or hands off to AutoLoginCallback, which does.
 */
package com.android.base;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.UserSession;
import com.android.base.entity.VersionEntity;
import com.android.base.http.ApiRequests;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.flyco.dialog.widget.NormalDialog;
import com.frame.base.utils.PrefsUtil;
import com.frame.base.utils.StringUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class VersionCheckCallback extends StringCallback {

    final WelcomeActivity activity;

    VersionCheckCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        activity.showExitDialog();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError("dev", "版本检查回调:" + response);
        CaiJianBaseResp baseResponse = JSONObject.parseObject(response, CaiJianBaseResp.class);
        JSONObject data = JSONObject.parseObject(baseResponse.getData());

        // The whole success branch relies on the data string having been parsed into data above.
        if (baseResponse.getCode().equals("200")) {

            // The payment type list is cached on every successful check that carries data, whether
            // or not an update exists.
            if (data != null) {
                PrefsUtil.put(activity.context,
                        "pay_type_list", data.getString("payTypeList"));
            }

            // No update dialog is shown when the data string is empty or when "is_new" is exactly
            // "y". The isEmpty check comes first and short-circuits, so data is not dereferenced
            // when it is empty.
            if (StringUtils.isEmpty(baseResponse.getData())
                    || data.getString("is_new").equals("y")) {
                // With the guide enabled, the pager gets the guide adapter.
                // WelcomePageChangeListener later moves on to home after the last page, so no
                // countdown is started here.
                if (activity.guideEnabled) {
                    activity.dismissLoading();
                    activity.welcomePager.setAdapter(activity.guidePagerAdapter);
                    activity.welcomePager.setOnPageChangeListener(new WelcomePageChangeListener(activity));
                } else {
                    // The session is loaded from storage before isLoggedIn is checked, so the
                    // check reflects what was saved on the device.
                    UserSession.getInstance().load(activity.context);
                    if (UserSession.getInstance().isLoggedIn()) {
                        // 已登录，发起自动登录请求
                        ApiRequests.autoLogin(activity.context,
                                JPushInterface.getRegistrationID(activity.context),
                                new AutoLoginCallback(activity));
                    } else {
                        // 未登录，3秒后跳转到首页
                        activity.dismissLoading();

                        activity.timeTv.setVisibility(View.VISIBLE);
                        // The timer is stored on the activity so the skip button can cancel it.
                        activity.countdownTask = new SkipCountDownTimer(activity, 3000, 1000);
                        activity.timeTv.setText("3秒 跳过");
                        activity.countdownTask.start();
                    }
                }
            } else {

                // The update details come from a nested JSON string under "newVersion", so they
                // are parsed separately into VersionEntity.
                VersionEntity entity = JSONObject.parseObject(
                        data.getString("newVersion"), VersionEntity.class);
                activity.dismissLoading();
                // The dialog is kept in the activity's shared exitDialog field, which
                // VersionDialogDownloadListener dismisses.
                activity.exitDialog = new NormalDialog(activity);
                activity.exitDialog.setCanceledOnTouchOutside(false);
                activity.exitDialog.btnNum(2);
                activity.exitDialog.content(entity.getApp_desc())
                        .title("发现新版本V." + entity.getVersion())
                        .btnText("取消", "升级")
                        .contentTextSize(16)
                        .style(NormalDialog.STYLE_ONE)
                        .titleTextSize(18)
                        .show();
                // The first listener is tied to the cancel button and the second to the upgrade
                // button, matching the btnText order.
                activity.exitDialog.setOnBtnClickL(new VersionDialogCancelListener(this, entity),
                        new VersionDialogDownloadListener(this, entity));
                // The key listener consumes back key-down events, so back does not skip the
                // choice.
                activity.exitDialog.setOnKeyListener(new VersionDialogKeyListener(this));
            }
        } else {
            activity.dismissLoading();
            activity.showExitDialog();
        }
    }
}
