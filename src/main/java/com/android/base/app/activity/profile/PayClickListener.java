/*
 * Handles a tap on the pay button. It first checks that the logged-in user's consignee_alipay_id,
 * consignee name and QQ are all filled in. If any of them is empty it shows a toast and opens
 * AddressActivity; otherwise it opens PayGoodActivity with the order id as data_id.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.view.View;

import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.frame.base.utils.StringUtils;
import com.frame.base.utils.ToastUtils;

class PayClickListener implements View.OnClickListener {

    final OrderDetailAdapter adapter;

    PayClickListener(OrderDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        // getUser must return a user here, because its fields are read without a null check.
        UserEntity userEntity = UserSession.getInstance().getUser();

        // A single empty field out of the three is enough to send the user to AddressActivity
        // instead of paying.
        if (StringUtils.isEmpty(userEntity.getConsignee_alipay_id()) || StringUtils.isEmpty(userEntity.getConsignee_name()) || StringUtils.isEmpty(userEntity.getConsignee_qq())) {
            ToastUtils.show("请先完善收货信息");
            Intent intent = new Intent(adapter.activity.context, AddressActivity.class);
            // NEW_TASK lets startActivity succeed even when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.context.startActivity(intent);
        } else {

            Intent intent = new Intent(adapter.activity.context, PayGoodActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // PayGoodActivity receives the order id under the data_id key, put with the id's own
            // type.
            intent.putExtra("data_id", adapter.activity.order.getOrderMap().getId());
            adapter.activity.context.startActivity(intent);
        }
    }
}
