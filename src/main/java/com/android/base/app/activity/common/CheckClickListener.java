/*
 * Flips the recharge screen's defaultChecked flag on each tap and redraws the check mark from the
 * new value, so the flag and the image change in the same tap.
 */
package com.android.base.app.activity.common;

import android.view.View;

import com.android.base.R;

/**
 * Agreement check box of the recharge screen: toggles the agreement and its mark.
 */
class CheckClickListener implements View.OnClickListener {
    final ChongZhiMainActivity activity;

    CheckClickListener(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.defaultChecked = !activity.defaultChecked;
        activity.checkIv.setImageResource(activity.defaultChecked ? R.mipmap.ic_agree_checked : R.mipmap.ic_agree_unchecked);
    }
}
