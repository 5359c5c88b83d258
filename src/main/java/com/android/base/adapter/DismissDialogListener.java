/*
 * Cancel-button handler for the confirm-receipt dialog built in BidActionClickListener: it only
 * closes the dialog and sends no request.
 */
package com.android.base.adapter;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class DismissDialogListener implements OnBtnClickL {
    final BidActionClickListener listener;

    final NormalDialog dialog;

    DismissDialogListener(BidActionClickListener listener, NormalDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
