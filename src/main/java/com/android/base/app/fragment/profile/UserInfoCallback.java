/*
 * Handles the user-info response for FragmentProfile, and every outcome first dismisses loading
 * and ends a running pull-to-refresh. A successful response stores the userInfoMap user in
 * UserSession. Another code shows the server message and may clear the session and restart at
 * WelcomeActivity. A token in the response may also be saved, and the header is then redrawn from
 * the session.
 */
package com.android.base.app.fragment.profile;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class UserInfoCallback extends StringCallback {

    final FragmentProfile profile;

    UserInfoCallback(FragmentProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A failure leaves the session untouched, so the header keeps its cached values.
        profile.dismissLoading();
        if (profile.refreshFrame != null && profile.refreshFrame.isRefreshing()) {
            profile.refreshFrame.refreshComplete();
        }
        LogUtils.logError("", "" + e.getMessage());
        ToastUtils.show("\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u5931\u8d25");
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String response, int id) {
        // the body carries the session token, so only its length is logged
        LogUtils.logError("", "" + (response == null ? 0 : response.length()));
        profile.dismissLoading();
        if (profile.refreshFrame != null && profile.refreshFrame.isRefreshing()) {
            profile.refreshFrame.refreshComplete();
        }
        // The body parses into CaiJianBaseResp, whose data field is itself a JSON string that is
        // parsed again below.
        CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (baseResp.getCode().equals("")) {// 成功

            JSONObject json = JSONObject.parseObject(baseResp.getData());
            UserSession.getInstance().saveUser(profile.context, JSONObject.parseObject(json.getString("userInfoMap"), UserEntity.class));
        } else if (baseResp.getCode().equals("")) {// token过期或无效
            ToastUtils.show(baseResp.getMsg());
            // 清空用户的持久化信息，前往欢迎页面
            UserSession.getInstance().clear(profile.context);
            Intent intent = new Intent(profile.context, WelcomeActivity.class);
            // NEW_TASK allows the start from a non-Activity context, and CLEAR_TOP removes
            // activities above an existing WelcomeActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            profile.context.startActivity(intent);
        } else {
            ToastUtils.show(baseResp.getMsg());
        }
        if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("")) {
            UserSession.getInstance().saveToken(profile.context, baseResp.getToken());
        }
        // Runs after all branches, so the header reflects whatever the session now holds, whether
        // saved or cleared.
        profile.refreshUserUi();
    }

}
