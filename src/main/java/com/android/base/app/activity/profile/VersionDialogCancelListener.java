/*
 * Cancel button of the new-version dialog shown by CheckVersionCallback. It only dismisses the
 * dialog; the settings screen stays open and nothing is downloaded.
 */
package com.android.base.app.activity.profile;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * Cancel the version-update dialog.
 */
class VersionDialogCancelListener implements OnBtnClickL {

    final CheckVersionCallback callback;
    final NormalDialog dialog;

    VersionDialogCancelListener(CheckVersionCallback callback, NormalDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
