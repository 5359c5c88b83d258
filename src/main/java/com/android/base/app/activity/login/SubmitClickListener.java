/*
 * Validates the register form and, only when every check passes, shows a loading dialog and calls
 * the register API with the phone, password and SMS code, routing the reply to RegisterCallback.
 * Each failed check shows one toast and stops, so the user sees only the first problem.
 */
package com.android.base.app.activity.login;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.PhoneUtil;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class SubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    SubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All five fields are trimmed and copied onto the activity first, so the later checks and
        // the callback read the same values.
        activity.phone = activity.phoneEt.getText().toString().trim();
        activity.smsCode = activity.signEt.getText().toString().trim();
        activity.pushCode = activity.pushCodeEt.getText().toString().trim();
        activity.password = activity.newPwdEt.getText().toString().trim();
        activity.confirmPassword = activity.oncePwdEt.getText().toString().trim();
        if (StringUtils.isEmpty(activity.phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!PhoneUtil.isPhoneNumber(activity.phone)) {
            ToastUtils.show("手机号码格式错误");
            return;
        }
        if (StringUtils.isEmpty(activity.smsCode)) {
            ToastUtils.show("");
            return;
        }
        if (StringUtils.isEmpty(activity.password)) {
            ToastUtils.show("");
            return;
        }
        // Length is checked before isValidPassword, so a 5-character password stops here with the
        // too-simple message and never reaches that rule.
        if (activity.password.length() < 6) {
            ToastUtils.show("密码过于简单");
            return;
        }
        if (!StringUtils.isValidPassword(activity.password)) {
            ToastUtils.show("");
            return;
        }
        if (StringUtils.isEmpty(activity.confirmPassword)) {
            ToastUtils.show("");
            return;
        }
        if (!activity.password.equals(activity.confirmPassword)) {
            ToastUtils.show("两次密码不一致");
            return;
        }
        // The agreement flag is set by AgreeCheckClickListener and is checked last, after all
        // field checks.
        if (!activity.isAgreed) {
            ToastUtils.show("请阅读用户协议");
            return;
        }
        activity.showLoading("");
        ApiRequests.register(activity.context, activity.phone, activity.password, activity.smsCode, new RegisterCallback(activity));
    }
}
