/*
 * Handles the static-data reply for StaticPageActivity. The loading dialog is dismissed on every
 * outcome. An error or a non-200 code shows the empty view's error state. On success one URL is
 * picked from the response by the activity's pageType and loaded in the WebView.
 */
package com.android.base.app.activity.common;

import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.StaticEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.widget.EmptyView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The static data: loads the page the screen's type names (customer centre "kfzx", about us
 * "gywm", service agreement "fwxy" or the register screen's "yhxy", else the user guide).
 */
class StaticPageCallback extends StringCallback {
    final StaticPageActivity activity;

    StaticPageCallback(StaticPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        activity.emptyView.setState(EmptyView.STATE_ERROR);
    }

    @Override
    public void onResponse(String response, int id) {
        activity.dismissLoading();
        CaiJianBaseResp base = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (!base.getCode().equals("200")) {
            activity.emptyView.setState(EmptyView.STATE_ERROR);
            return;
        }
        StaticEntity entity = JSONObject.parseObject(base.getData(), StaticEntity.class);
        String url;
        // The literal comes first in each equals call, so a null pageType falls through to the
        // user guide instead of throwing.
        if ("kfzx".equals(activity.pageType)) {
            url = entity.getKefu_url();
        } else if ("gywm".equals(activity.pageType)) {
            url = entity.getAbout_us_url();
        } else if ("fwxy".equals(activity.pageType) || "yhxy".equals(activity.pageType)) {
            url = entity.getService_protocol_url();
        } else {
            url = entity.getUser_guide_url();
        }
        // Content state is set before loading so the WebView is visible during the load, with its
        // progress shown by StaticPageWebChromeClient.
        activity.emptyView.setState(EmptyView.STATE_CONTENT);
        activity.mWebView.loadUrl(url);
    }
}
