/*
 * Confirm button of the logout dialog. It clears the stored session, relabels the settings
 * screen's button for login, dismisses the dialog and finishes the screen.
 */
package com.android.base.app.activity.profile;

import com.android.base.entity.UserSession;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.frame.base.utils.ToastUtils;

/**
 * Confirm logout: clears the user session, updates the UI and closes the screen.
 */
class LogoutConfirmListener implements OnBtnClickL {

    final LogoutClickListener listener;
    final NormalDialog dialog;

    LogoutConfirmListener(LogoutClickListener listener, NormalDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        UserSession.getInstance().clear(listener.activity.context);
        listener.activity.lgOrOutBtn.setText("登录");
        ToastUtils.show("退出成功");
        // The dialog is dismissed before finish() so that it is not left attached to a finishing
        // activity.
        dialog.dismiss();
        listener.activity.finish();
    }
}
