/*
 * Handles the result of the confirm-receipt request started by ConfirmReceiptListener; both the
 * error and the response path close the adapter's loading dialog first. A response is parsed as
 * CaiJianBaseResp. Code "200" shows success and posts an event tagged "refresh_my_jing_pai". Code
 * "40020" shows the server message, clears the session and restarts at WelcomeActivity. Any other
 * code shows a generic failure.
 */
package com.android.base.adapter;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.android.base.WelcomeActivity;
import com.android.base.entity.UserSession;
import com.android.base.http.base.CaiJianBaseResp;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

class ConfirmResultCallback extends StringCallback {
    final BidListAdapter adapter;

    ConfirmResultCallback(BidListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        adapter.dismissProgress();
        ToastUtils.show("操作失败");
    }

    public void handleResponse(String response, int id) {
        adapter.dismissProgress();
        final CaiJianBaseResp caijianResp =
                JSONObject.parseObject(response, CaiJianBaseResp.class);
        // The token is saved before the code is checked, so a refreshed token is kept even when
        // the request itself fails.
        if (!StringUtils.isEmpty(caijianResp.getToken_timeout())
                && caijianResp.getToken_timeout().equals("y")) {
            UserSession.getInstance().saveToken(adapter.context, caijianResp.getToken());
        }
        if (caijianResp.getCode().equals("200")) {
            ToastUtils.show("确认成功");
            // The posted Object carries no data; subscribers are matched by the tag alone.
            EventBus.getDefault().post(new Object(), "refresh_my_jing_pai");
        } else {
            if (caijianResp.getCode().equals("40020")) {
                ToastUtils.show(caijianResp.getMsg());
                UserSession.getInstance().clear(adapter.context);
                Intent intent = new Intent(adapter.context, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
            } else {
                ToastUtils.show("操作失败");
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
