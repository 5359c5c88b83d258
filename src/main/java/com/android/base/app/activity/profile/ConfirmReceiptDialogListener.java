/*
 * Runs when the confirm button of the receipt dialog is pressed: it shows the loading indicator,
 * sends receiveGood for the current order and closes the dialog.
 */
package com.android.base.app.activity.profile;

import com.android.base.http.ApiRequests;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class ConfirmReceiptDialogListener implements OnBtnClickL {
    final ConfirmReceiptClickListener owner;
    final NormalDialog dialog;

    ConfirmReceiptDialogListener(ConfirmReceiptClickListener owner, NormalDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // ConfirmReceiptCallback dismisses this loading indicator when a response or an error
        // arrives.
        owner.adapter.activity.showDefaultLoading();
        // The order id becomes a String by concatenation with an empty string, and activity.order
        // must already be loaded when the button is pressed.
        ApiRequests.receiveGood(owner.adapter.activity.context, owner.adapter.activity.order.getOrderMap().getId() + "", new ConfirmReceiptCallback(owner.adapter.activity));
        dialog.dismiss();
    }
}
