/*
 * Handles the answer to the favourite toggle. It first saves a renewed token when the response
 * flags a timeout and carries one. On 200 it flips isCollection between 0 and 1 locally and swaps
 * the star drawable to match. 40020 signs the user out to the welcome screen, and other codes only
 * show the message.
 */
package com.android.base.app.activity.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSONObject;
import com.android.base.R;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Answer to the favourite toggle on the good detail: the star follows the new state.
 */
class FetchDetailCallback extends StringCallback {
    final ShopDetailActivity activity;

    FetchDetailCallback(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtils.show("网络异常");
    }

    @Override
    public void onResponse(String response, int id) {
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        // Runs before the code check, so a new token is kept even when the toggle itself fails.
        // Writing "y".equals keeps the check false when the flag is null.
        if ("y".equals(base.getToken_timeout()) && !StringUtils.isEmpty(base.getToken())) {
            UserSession.getInstance().saveToken(activity.context, base.getToken());
        }
        if (base.getCode().equals("200")) {
            // The new state is computed locally rather than read from the response: 0 becomes 1
            // and 1 becomes 0.
            int collected = 1 - activity.detail.getBidInfoMap().getIsCollection();
            activity.detail.getBidInfoMap().setIsCollection(collected);
            Drawable star = activity.getResources().getDrawable(collected == 1 ? R.drawable.shouc2_btn_pre : R.drawable.shouc2_btn);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // own minimum size.
            star.setBounds(0, 0, star.getMinimumWidth(), star.getMinimumHeight());
            // The star goes in the top slot; the left, right and bottom slots are cleared.
            activity.collectTv.setCompoundDrawables(null, star, null, null);
            ToastUtils.show(base.getMsg());
        } else if (base.getCode().equals("40020")) {
            ToastUtils.show(base.getMsg());
            UserSession.getInstance().clear(activity.context);
            Intent intent = new Intent(activity.context, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.show(base.getMsg());
        }
    }
}
