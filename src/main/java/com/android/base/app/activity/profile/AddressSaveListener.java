/*
 * Reads the address form into the activity's fields, shows a saving dialog, and sends one
 * updateUserInfo request whose reply goes to AddressSaveCallback. The request also carries the
 * nickname and avatar, so the user's current values are passed back unchanged.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.http.ApiRequests;

/**
 * Save of the shipping address: the typed fields and the chosen region go to the user's info,
 * with the nickname and avatar unchanged.
 */
class AddressSaveListener implements View.OnClickListener {
    final AddressActivity activity;

    AddressSaveListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trimmed copies are kept on the activity; the Alipay name field is read inline further
        // down and is not kept.
        activity.consigneeName = activity.nameEt.getText().toString().trim();
        activity.consigneePhone = activity.phoneEt.getText().toString().trim();
        activity.consigneeQq = activity.qqEt.getText().toString().trim();
        activity.alipayAccount = activity.alipayEt.getText().toString().trim();
        activity.detailAddress = activity.addressEt.getText().toString().trim();
        activity.remark = activity.beizhuEt.getText().toString().trim();
        activity.showLoading("保存中...");
        // provinceId, cityId and countyId are those last set by CityPickerListener; if no region
        // was picked on this visit, they go out as the activity already held them.
        ApiRequests.updateUserInfo(activity.context, activity.user.getNick_name(), activity.user.getHeader(),
                activity.consigneeName, activity.consigneePhone, activity.consigneeQq, activity.alipayAccount,
                activity.alipayNameEt.getText().toString().trim(), activity.provinceId, activity.cityId,
                activity.countyId, activity.detailAddress, activity.remark, new AddressSaveCallback(activity));
    }
}
