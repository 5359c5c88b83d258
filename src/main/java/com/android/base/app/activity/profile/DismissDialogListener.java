/*
 * Runs when the cancel button of the receipt dialog is pressed: it closes the dialog and does
 * nothing else, so no loading indicator is shown and no request is sent.
 */
package com.android.base.app.activity.profile;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class DismissDialogListener implements OnBtnClickL {
    final ConfirmReceiptClickListener owner;
    final NormalDialog dialog;

    DismissDialogListener(ConfirmReceiptClickListener owner, NormalDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
