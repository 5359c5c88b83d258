package com.android.base.app.activity.login;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.PhoneUtil;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class SubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    SubmitClickListener(RegisterActivity paramRegisterActivity) {
        activity = paramRegisterActivity;
    }

    @Override
    public void onClick(View paramView) {
        activity.pendingToken = activity.phoneEt.getText().toString().trim();
        activity.phoneNumber = activity.signEt.getText().toString().trim();
        activity.pendingCode = activity.pushCodeEt.getText().toString().trim();
        activity.verifyCode = activity.newPwdEt.getText().toString().trim();
        activity.inviteCode = activity.oncePwdEt.getText().toString().trim();
        if (StringUtils.isEmpty(activity.pendingToken)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!PhoneUtil.isPhoneNumber(activity.pendingToken)) {
            ToastUtils.show("手机号码格式错误");
            return;
        }
        if (StringUtils.isEmpty(activity.phoneNumber)) {
            ToastUtils.show("");
            return;
        }
        if (StringUtils.isEmpty(activity.verifyCode)) {
            ToastUtils.show("");
            return;
        }
        if (activity.verifyCode.length() < 6) {
            ToastUtils.show("密码过于简单");
            return;
        }
        if (!StringUtils.isValidPassword(activity.verifyCode)) {
            ToastUtils.show("");
            return;
        }
        if (StringUtils.isEmpty(activity.inviteCode)) {
            ToastUtils.show("");
            return;
        }
        if (!activity.verifyCode.equals(activity.inviteCode)) {
            ToastUtils.show("两次密码不一致");
            return;
        }
        if (!activity.isAgreed) {
            ToastUtils.show("请阅读用户协议");
            return;
        }
        activity.showLoading("");
        ApiRequests.register(activity.context, activity.pendingToken, activity.verifyCode, activity.phoneNumber, new RegisterCallback(activity));
    }
}
