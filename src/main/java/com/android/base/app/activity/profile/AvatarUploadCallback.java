/*
 * Handles the avatar upload response. On success it stores the server file path in the user center
 * screen so that a later save sends it; otherwise it shows a toast.
 */
package com.android.base.app.activity.profile;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Callback for avatar upload requests.
 */
class AvatarUploadCallback extends StringCallback {

    final UserCenterActivity activity;

    AvatarUploadCallback(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        Toast.makeText(activity.context, "头像上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError("android", "头像上传回调：：" + response);
        // The loading indicator is hidden before parsing, so it goes away whatever the result.
        activity.dismissLoading();

        CaiJianBaseResp data = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (data.getCode().equals("200")) {
            JSONObject json = JSONObject.parseObject(data.getData());
            // SaveUserInfoClickListener sends avatarUrl as the avatar. Until it is set, that
            // listener falls back to the user's current header.
            activity.avatarUrl = json.getString("filePath");

            ToastUtils.show("头像上传成功");
        } else {
            ToastUtils.show(data.getMsg());
        }
    }
}
