/*
 * Handles the login HTTP reply for LoginActivity by parsing the body into a base response. On code
 * "200" it saves the returned token to the user session, posts a refresh_user_info event, hides
 * the soft keyboard and closes the screen; other codes show the server message. Network failures
 * log the error, drop the loading dialog and show a toast, and onResponse only forwards to
 * handleResponse.
 */
package com.android.base.app.activity.login;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

class LoginCallback extends StringCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(String response, int id) {
        // The loading dialog is dismissed before parsing, so it goes away whatever code comes
        // back.
        activity.dismissLoading();
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (resp.getCode().equals("200")) {
            // data holds a JSON object string, and its token field is what the session keeps.
            JSONObject obj = JSONObject.parseObject(resp.getData());
            UserSession.getInstance().saveToken(activity.context, obj.getString("token"));
            ToastUtils.show("");
            if (!StringUtils.isEmpty(activity.platformToken)) {
                EventBus.getDefault().post(new Object(), "refresh_user_info");
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding the keyboard needs a focused view for its window token, so the call is
                // skipped when nothing holds focus.
                if (imm.isActive() && activity.getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                activity.finish();
            } else {
                EventBus.getDefault().post(new Object(), "refresh_user_info");
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive() && activity.getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                activity.finish();
            }

        } else {
            ToastUtils.show(resp.getMsg());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError("", "" + e.getMessage());
        activity.dismissLoading();
        ToastUtils.show("");
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
