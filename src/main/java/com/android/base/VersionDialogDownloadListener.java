/*
 * Upgrade button handler for the update dialog. It dismisses the dialog, then opens the download
 * address with an ACTION_VIEW intent, or shows a toast when there is none. In both cases it
 * finishes the welcome activity.
 */
package com.android.base;

import android.content.Intent;
import android.net.Uri;

import com.android.base.entity.VersionEntity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class VersionDialogDownloadListener implements OnBtnClickL {

    final VersionCheckCallback versionCheckCallback;
    final VersionEntity entity;

    VersionDialogDownloadListener(VersionCheckCallback versionCheckCallback, VersionEntity entity) {
        this.versionCheckCallback = versionCheckCallback;
        this.entity = entity;
    }

    @Override
    public void onBtnClick() {
        versionCheckCallback.activity.exitDialog.dismiss();
        // An empty address cannot be parsed into a usable Uri, so the user is told and the
        // activity finishes without starting a viewer.
        if (StringUtils.isEmpty(entity.getDownload_href())) {
            ToastUtils.show("无下载地址");
            versionCheckCallback.activity.finish();
        } else {
            Uri uri = Uri.parse(entity.getDownload_href());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            versionCheckCallback.activity.startActivity(intent);
            versionCheckCallback.activity.finish();
        }
    }
}
