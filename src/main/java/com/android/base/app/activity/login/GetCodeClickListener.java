package com.android.base.app.activity.login;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.PhoneUtil;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class GetCodeClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    GetCodeClickListener(RegisterActivity paramRegisterActivity) {
        activity = paramRegisterActivity;
    }

    @Override
    public void onClick(View paramView) {
        activity.pendingToken = activity.phoneEt.getText().toString().trim();
        if (StringUtils.isEmpty(activity.pendingToken)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (!PhoneUtil.isPhoneNumber(activity.pendingToken)) {
            ToastUtils.show("手机号码格式错误");
            return;
        }
        activity.showLoading("验证码获取中...");
        ApiRequests.fetchSmsCode(activity.context, activity.pendingToken, "", new SendCodeCallback(activity));
    }
}
