/*
 * Acts as a login or logout button, depending on the session. When a user is logged in, it shows a
 * confirmation dialog whose buttons go to LogoutCancelListener and LogoutConfirmListener;
 * otherwise it navigates to LoginActivity.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.app.activity.login.LoginActivity;
import com.android.base.entity.UserSession;
import com.flyco.dialog.widget.NormalDialog;

/**
 * Click listener: opens the login screen or, if already logged in, shows a
 * logout confirmation dialog.
 */
class LogoutClickListener implements View.OnClickListener {

    final SettingMainActivity activity;

    LogoutClickListener(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The session is read at click time, so the same button changes behavior after login or
        // logout without being rebound.
        if (UserSession.getInstance().isLoggedIn()) {
            NormalDialog dialog = new NormalDialog(activity);

            dialog.content("确认退出登录？")
                    .title("提醒")
                    .contentTextSize(16)
                    .btnNum(2)
                    .btnText("取消", "确认")
                    .style(2)
                    .titleTextSize(18)
                    .show();

            dialog.setOnBtnClickL(new LogoutCancelListener(this, dialog), new LogoutConfirmListener(this, dialog));
        } else {
            activity.navigateTo(LoginActivity.class, false);
        }
    }
}
