package com.android.base.app.activity.profile;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * Cancel the version-update dialog.
 */
class VersionDialogCancelListener implements OnBtnClickL {

    final CheckVersionCallback outer;
    final NormalDialog dialog;

    VersionDialogCancelListener(CheckVersionCallback outer, NormalDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * Only closes the update dialog. No download starts and the screen stays open.
     */
    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
