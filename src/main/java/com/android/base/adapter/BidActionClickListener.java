/*
 * Handles taps on the action label of a bid row built by BidListAdapter, choosing a screen or
 * dialog from the bid's status and order status codes. The branches match the labels convert()
 * shows. For status "io", order status "wp" leads to payment, "ws" opens a two-button confirmation
 * dialog and "wb" opens PublishShaiDanActivity. Any other order status does nothing. For any other
 * status the tap opens the product page, like a row tap. The dialog's confirm button hands off to
 * ConfirmReceiptListener, which sends the request and leaves closing the progress dialog to
 * ConfirmResultCallback.
 */
package com.android.base.adapter;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.app.activity.profile.AddressActivity;
import com.android.base.app.activity.profile.PayGoodActivity;
import com.android.base.app.activity.profile.PublishShaiDanActivity;
import com.android.base.entity.BidEntity;
import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.flyco.dialog.widget.NormalDialog;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class BidActionClickListener implements View.OnClickListener {
    /**
     * Shared adapter whose context starts every screen here; ConfirmReceiptListener also reaches
     * the adapter's progress dialog through this field.
     */
    final BidListAdapter adapter;

    final BidEntity entity;

    BidActionClickListener(BidListAdapter adapter, BidEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        if (entity.getStatus().equals("io")) {
            if (entity.getOrder_status().equals("wp")) {
                UserEntity userEntity = UserSession.getInstance().getUser();
                // Payment needs all three consignee fields. If any one is empty, the user goes to
                // AddressActivity and no payment screen is opened by this tap.
                if ((StringUtils.isEmpty(userEntity.getConsignee_alipay_id()))
                        || (StringUtils.isEmpty(userEntity.getConsignee_name()))
                        || (StringUtils.isEmpty(userEntity.getConsignee_qq()))) {
                    ToastUtils.show("请先完善收货信息");
                    Intent intent = new Intent(adapter.context, AddressActivity.class);
                    // NEW_TASK is set because the adapter's context may not be an Activity, and
                    // starting an activity from another kind of context requires this flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.context, PayGoodActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data_id", entity.getId());
                    adapter.context.startActivity(intent);
                }
            } else if (entity.getOrder_status().equals("ws")) {
                final NormalDialog dialog = new NormalDialog(adapter.context);
                dialog.setCanceledOnTouchOutside(false);
                dialog.btnNum(2);
                dialog
                        .content("请确认已收到商品！")
                        .title("确认收货")
                        .btnText("取消", "确认")
                        .contentTextSize(16)
                        .style(NormalDialog.STYLE_ONE)
                        .titleTextSize(18)
                        .show();

                // The left button (取消) only closes the dialog and the right one (确认) sends the
                // receipt request, matching the order given to btnText.
                dialog.setOnBtnClickL(new DismissDialogListener(this, dialog), new ConfirmReceiptListener(this, dialog));
            } else if (entity.getOrder_status().equals("wb")) {
                Intent intent = new Intent(adapter.context, PublishShaiDanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("data_id", entity.getId());
                adapter.context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(adapter.context, ShopDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data_type", 0);
            // ShopDetailActivity gets the id as a String built by concatenation, while the payment
            // and order screens receive getId() unchanged.
            intent.putExtra("data_id", "" + entity.getId());
            adapter.context.startActivity(intent);
        }
    }
}
