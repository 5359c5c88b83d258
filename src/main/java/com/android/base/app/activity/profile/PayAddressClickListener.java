/*
 * Starts AddressActivity on top of the pay screen without asking for a result; refreshing the
 * address rows on return is left to the pay screen.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.view.View;

/**
 * Address row of the pay screen: opens the address screen; the row is filled again on return.
 */
class PayAddressClickListener implements View.OnClickListener {
    final PayGoodActivity activity;

    PayAddressClickListener(PayGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AddressActivity.class));
    }
}
