/*
 * OkHttp string callback for RegisterActivity's verification-code request. Both the response path
 * and the error path dismiss the loading indicator. Only a response with code 200 starts the
 * activity's countDownTimer and makes getCodeTv unclickable.
 */
package com.android.base.app.activity.login;

import com.alibaba.fastjson.JSONObject;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class SendCodeCallback extends StringCallback {
  final RegisterActivity activity;

  SendCodeCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  public void handleResponse(String response, int id) {
    this.activity.dismissLoading();
    CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
    // Success means the code string is exactly "200". Any other code shows the failure toast and
    // leaves getCodeTv clickable.
    if (resp.getCode().equals("200")) {
      JSONObject.parseObject(resp.getData());
      ToastUtils.show("验证码已发送到您的手机");
      this.activity.countDownTimer.start();
      this.activity.getCodeTv.setClickable(false);
    } else {
      ToastUtils.show("获取失败");
    }
  }

  @Override public void onError(Call call, Exception e, int id) {
    this.activity.dismissLoading();
    ToastUtils.show("获取失败");
  }

  @Override public void onResponse(String response, int id) {
    this.handleResponse(response, id);
  }
}
