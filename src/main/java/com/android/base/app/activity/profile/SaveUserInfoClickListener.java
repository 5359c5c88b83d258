/*
 * Validates and sends the user center edits. The trimmed nickname and avatarUrl go to the update
 * request along with the user's current consignee fields, copied unchanged. SaveUserInfoCallback
 * handles the reply.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.http.ApiRequests;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

/**
 * Click listener to save user information (nickname, avatar).
 */
class SaveUserInfoClickListener implements View.OnClickListener {

    final UserCenterActivity activity;

    SaveUserInfoClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String nickName = activity.nickName.getText().toString().trim();

        // Saving is refused only when both are empty; a nickname alone, or a freshly uploaded
        // avatar alone, is enough.
        if (StringUtils.isEmpty(nickName) && StringUtils.isEmpty(activity.avatarUrl)) {
            ToastUtils.show("修改之后再点击保存");
        } else {
            if (StringUtils.isEmpty(activity.avatarUrl)) {
                // When there is no new upload, the existing header is sent so the avatar is kept.
                // An empty nickname is still sent as it is.
                activity.avatarUrl = activity.user.getHeader();
            }

            activity.showLoading("保存中...");
            ApiRequests.updateUserInfo(activity.context, nickName, activity.avatarUrl,
                    activity.user.getConsignee_name(), activity.user.getConsignee_tel(),
                    activity.user.getConsignee_qq(), activity.user.getConsignee_alipay_id(),
                    activity.user.getConsignee_alipay_name(), activity.user.getConsignee_province_id(),
                    activity.user.getConsignee_city_id(), activity.user.getConsignee_county_id(),
                    activity.user.getConsignee_detaile_address(), activity.user.getConsignee_remark(),
                    new SaveUserInfoCallback(activity));
        }
    }
}
