package com.android.base.adapter;

import com.android.base.http.ApiRequests;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * The confirm button starts the receipt request for the bound bid.
 */
class ConfirmReceiptListener implements OnBtnClickL {
    final BidActionClickListener adapter;

    final NormalDialog dialog;

    ConfirmReceiptListener(BidActionClickListener adapter, NormalDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // The request is asynchronous. The dialog closes at once, and ConfirmResultCallback
        // dismisses the progress on a response or an error.
        adapter.adapter.showProgress();
        ApiRequests.receiveGood(adapter.adapter.context, "" + adapter.entity.getId(), new ConfirmResultCallback(adapter.adapter));
        dialog.dismiss();
    }
}
