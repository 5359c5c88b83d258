package com.android.base.adapter;

import com.android.base.http.ApiRequests;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

/**
 * The confirm button starts the receipt request for the bound bid.
 */
class ConfirmReceiptListener implements OnBtnClickL {
    final BidActionClickListener listener;

    final NormalDialog dialog;

    ConfirmReceiptListener(BidActionClickListener listener, NormalDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // The request is asynchronous. The dialog closes at once, and ConfirmResultCallback
        // dismisses the progress on a response or an error.
        listener.adapter.showProgress();
        ApiRequests.receiveGood(listener.adapter.context, "" + listener.entity.getId(), new ConfirmResultCallback(listener.adapter));
        dialog.dismiss();
    }
}
