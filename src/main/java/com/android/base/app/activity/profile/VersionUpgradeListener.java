/*
 * Upgrade button of the new-version dialog. It dismisses the dialog, then hands the version's
 * download URL to the system as a view intent, or reports that no URL exists.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.net.Uri;

import com.android.base.entity.VersionEntity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

/**
 * Upgrade button: opens the download URL, or shows an error if missing.
 */
class VersionUpgradeListener implements OnBtnClickL {

    final CheckVersionCallback callback;
    final NormalDialog dialog;
    final VersionEntity version;

    VersionUpgradeListener(CheckVersionCallback callback, NormalDialog dialog, VersionEntity version) {
        this.callback = callback;
        this.dialog = dialog;
        this.version = version;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
        // When there is no download URL, the user sees a toast and the settings screen is
        // finished.
        if (StringUtils.isEmpty(version.getDownload_href())) {
            ToastUtils.show("无下载地址");
            callback.activity.finish();
        } else {
            Uri uri = Uri.parse(version.getDownload_href());
            // ACTION_VIEW lets whichever app handles the URI's scheme open it. startActivity
            // throws ActivityNotFoundException if no app does.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            callback.activity.startActivity(intent);
        }
    }
}
