/*
 * Fetches the profile screen's static data and acts on it according to the type given at
 * construction: sharing an invite or opening a chat with the service QQ account. The loading
 * indicator is dismissed on every path. A non-200 code, missing data or a transport failure all
 * end in the same generic failure toast.
 */
package com.android.base.app.fragment.profile;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.StaticEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.ShareHelper;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class StaticDataCallback extends StringCallback {
    final FragmentProfile profile;
    /**
     * The caller picks the action; any value other than the two handled below does nothing after a
     * successful reply.
     */
    private String type;

    public StaticDataCallback(FragmentProfile profile, String type) {
        this.profile = profile;
        this.type = type;
    }

    public void handleResponse(String response, int id) {
        this.profile.dismissLoading();
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (resp.getCode().equals("200")) {
            StaticEntity staticEntity = JSONObject.parseObject(resp.getData(), StaticEntity.class);
            if (staticEntity != null) {
                // "yqhy": invite friends via share, "zxkf": open QQ chat with customer service
                if (this.type.equals("yqhy")) {
                    ShareHelper.getInstance().showShare(staticEntity.getShare_title(), staticEntity.getShare_content(), staticEntity.getLogo_url(), staticEntity.getDownload_url());
                } else if (this.type.equals("zxkf")) {
                    // The chat intent is started only when QQ is present, since no other app
                    // handles this scheme; otherwise the user is asked to install QQ.
                    if (FragmentProfile.isQqInstalled(this.profile.context)) {
                        // The service_qq number becomes the uin of the chat URL; the return skips
                        // the install prompt below.
                        this.profile.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + staticEntity.getService_qq())));
                        return;
                    }
                    ToastUtils.show("请先安装QQ客户端");
                }
            } else {
                ToastUtils.show("获取数据失败");
            }
        } else {
            ToastUtils.show("获取数据失败");
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        this.profile.dismissLoading();
        ToastUtils.show("获取数据失败");
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
