/*
 * Fills the order screen's contact block from the logged-in user's profile, choosing
 * shipping-address fields or Alipay/QQ fields by the order's deliver type. It reads orderEntity
 * and the text views straight from the PayGoodActivity it was built with, so those must be set
 * before run is called.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.frame.base.utils.StringUtils;

class PayInfoUpdater implements Runnable {
    final PayGoodActivity activity;

    PayInfoUpdater(PayGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Without an order nothing is touched, so the views keep whatever they showed before.
        if (activity.orderEntity != null) {
            UserEntity userEntity = UserSession.getInstance().getUser();

            // Only a non-empty deliver type equal to this literal selects the address layout; an
            // empty or other type falls to the Alipay branch.
            if (!StringUtils.isEmpty(activity.orderEntity.getOrderMap().getDeliver_type()) && activity.orderEntity.getOrderMap().getDeliver_type().equals("实物")) {

                // The placeholder shows only when both fields are empty; if just one is set, all
                // three lines are still filled.
                if ((StringUtils.isEmpty(userEntity.getConsignee_name())) && (StringUtils.isEmpty(userEntity.getConsignee_tel()))) {
                    activity.noAddressTv.setVisibility(View.VISIBLE);
                } else {
                    activity.nameTv.setText("收件人：" + userEntity.getConsignee_name());
                    activity.phoneTv.setText("联系电话：" + userEntity.getConsignee_tel());
                    // The four address parts are joined with no separator.
                    activity.addressTv.setText("地 址：" + userEntity.getProvince_name() + userEntity.getCity_name() + userEntity.getCounty_name() + userEntity.getConsignee_detaile_address());
                    activity.noAddressTv.setVisibility(View.GONE);
                }
            } else {
                if ((StringUtils.isEmpty(userEntity.getConsignee_alipay_name())) && (StringUtils.isEmpty(userEntity.getConsignee_alipay_id()))) {
                    activity.noAddressTv.setVisibility(View.VISIBLE);
                } else {
                    activity.nameTv.setText("支付宝姓名：" + userEntity.getConsignee_alipay_name());
                    activity.phoneTv.setText("支付宝账号：" + userEntity.getConsignee_alipay_id());
                    activity.addressTv.setText("QQ号：" + userEntity.getConsignee_qq());
                    activity.noAddressTv.setVisibility(View.GONE);
                }
            }
        }
    }
}
