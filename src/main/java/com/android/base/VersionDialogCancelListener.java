/*
 * Handles the cancel button of the update dialog by working directly on the fields of the welcome
 * activity, which it reaches through the version-check callback that built it. A mandatory update
 * ends the activity. Otherwise the saved session is reloaded, and the listener either sends an
 * auto-login request or starts a three-second skip countdown. In every case the exit dialog is
 * dismissed last.
 */
package com.android.base;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.android.base.entity.UserSession;
import com.android.base.entity.VersionEntity;
import com.android.base.http.ApiRequests;
import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Runs when the user presses the cancel button on the update dialog.
 */
class VersionDialogCancelListener implements OnBtnClickL {

    /**
     * Every UI step here goes through this callback's activity field: its context, loading state,
     * time text, countdown slot and dialog.
     */
    final VersionCheckCallback versionCheckCallback;
    final VersionEntity entity;

    VersionDialogCancelListener(VersionCheckCallback versionCheckCallback, VersionEntity entity) {
        this.versionCheckCallback = versionCheckCallback;
        this.entity = entity;
    }

    @Override
    public void onBtnClick() {
        // Declining a mandatory update ("y") closes the welcome screen instead of going on.
        if (entity.getIs_must().equals("y")) {
            versionCheckCallback.activity.finish();
        } else {
            // Otherwise the same login-or-countdown step as a check with no update, but without
            // the guide pages.
            UserSession.getInstance().load(versionCheckCallback.activity.context);
            if (UserSession.getInstance().isLoggedIn()) {
                // 已登录，发起自动登录请求
                ApiRequests.autoLogin(versionCheckCallback.activity.context,
                        JPushInterface.getRegistrationID(versionCheckCallback.activity.context),
                        new AutoLoginCallback(versionCheckCallback.activity));
            } else {
                // 未登录，3秒后跳转到首页
                versionCheckCallback.activity.dismissLoading();

                versionCheckCallback.activity.timeTv.setVisibility(View.VISIBLE);
                // 3000 ms in 1000 ms steps matches the "3秒" text set next. The timer is kept on
                // the activity rather than in a local.
                versionCheckCallback.activity.countdownTask = new SkipCountDownTimer(versionCheckCallback.activity, 3000, 1000);
                versionCheckCallback.activity.timeTv.setText("3秒 跳过");
                versionCheckCallback.activity.countdownTask.start();
            }

        }

        // Runs on both paths, so the dialog is closed even after finish.
        versionCheckCallback.activity.exitDialog.dismiss();
    }
}
