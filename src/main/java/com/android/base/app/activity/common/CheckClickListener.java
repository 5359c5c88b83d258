package com.android.base.app.activity.common;

import android.view.View;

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
        activity.checkIv.setImageResource(activity.defaultChecked ? 2130903053 : 2130903052);
    }
}
