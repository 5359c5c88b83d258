/*
 * Cancel button of the logout dialog from LogoutClickListener. It dismisses the dialog and leaves
 * the session, the button label and the screen as they were.
 */
package com.android.base.app.activity.profile;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * Dismiss the logout confirmation dialog.
 */
class LogoutCancelListener implements OnBtnClickL {

    final LogoutClickListener listener;
    final NormalDialog dialog;

    LogoutCancelListener(LogoutClickListener listener, NormalDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
