/*
 * Handles a tap on the confirm-receipt button by showing a two-button NormalDialog. The left
 * button is wired to DismissDialogListener and the right button to ConfirmReceiptDialogListener,
 * which sends the request.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.flyco.dialog.widget.NormalDialog;

class ConfirmReceiptClickListener implements View.OnClickListener {

    final OrderDetailAdapter adapter;

    ConfirmReceiptClickListener(OrderDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        final NormalDialog dialog = new NormalDialog(adapter.activity);
        // Tapping outside the dialog does not close it, so the user has to pick one of its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.btnNum(2)
                .content("请确认已收到商品！")
                .title("确认收货")
                .btnText("取消", "确认")
                .contentTextSize(16)
                .style(NormalDialog.STYLE_ONE)
                .titleTextSize(18)
                .show();

        dialog.setOnBtnClickL(
                new DismissDialogListener(this, dialog),
                new ConfirmReceiptDialogListener(this, dialog));

    }
}
