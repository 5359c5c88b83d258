/*
 * Handles the response to the version check started by CheckVersionClickListener. When the code is
 * 200 and the is_new flag is not "y", it builds a VersionEntity from newVersion and shows a
 * two-button dialog titled with that version. The dialog's buttons go to
 * VersionDialogCancelListener and VersionUpgradeListener; both hold this callback so they can
 * reach the settings screen. Every other outcome ends in a toast.
 */
package com.android.base.app.activity.profile;

import com.alibaba.fastjson.JSONObject;
import com.android.base.entity.VersionEntity;
import com.android.base.http.base.CaiJianBaseResp;
import com.android.base.utils.LogUtils;
import com.flyco.dialog.widget.NormalDialog;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Callback for version-check requests. Either shows "already latest" or a
 * dialog prompting the download/update.
 */
class CheckVersionCallback extends StringCallback {

    final SettingMainActivity activity;

    CheckVersionCallback(SettingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.dismissLoading();
        ToastUtils.show("检测失败");
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError("cdj", "版本检查回调:" + response);
        // Loading is dismissed first, so every response path leaves the screen usable.
        activity.dismissLoading();

        CaiJianBaseResp data = JSONObject.parseObject(response, CaiJianBaseResp.class);
        JSONObject dataJSON = JSONObject.parseObject(data.getData());
        if (data.getCode().equals("200")) {
            // Example: data {"is_new":"n","newVersion":{...}} shows the dialog. An is_new of "y",
            // or empty data, shows the already-latest toast.
            if (!StringUtils.isEmpty(data.getData()) && !dataJSON.getString("is_new").equals("y")) {
                final VersionEntity version = JSONObject.parseObject(dataJSON.getString("newVersion"), VersionEntity.class);

                NormalDialog dialog = new NormalDialog(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.btnNum(2);
                dialog.content(version.getApp_desc())
                        .title("发现新版本V." + version.getVersion())
                        .btnText("取消", "升级")
                        .contentTextSize(16)
                        .style(NormalDialog.STYLE_ONE)
                        .titleTextSize(18)
                        .show();

                // The listeners are bound in the same order as the btnText labels: the first to
                // cancel, the second to upgrade.
                dialog.setOnBtnClickL(new VersionDialogCancelListener(this, dialog), new VersionUpgradeListener(this, dialog, version));
            } else {
                ToastUtils.show("已经是最新版本");
            }
        } else {
            ToastUtils.show("检测失败");
        }
    }
}
