package com.android.base.adapter;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * The left (cancel) button only closes the dialog and sends no request.
 */
class DismissDialogListener implements OnBtnClickL {
    final BidActionClickListener adapter;

    final NormalDialog dialog;

    DismissDialogListener(BidActionClickListener adapter, NormalDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
