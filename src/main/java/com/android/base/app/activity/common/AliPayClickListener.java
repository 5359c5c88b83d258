/*
 * Marks the Alipay row as the chosen pay channel. It passes that row's check mark first and then
 * all four marks to PayChannels.choose, which selects only that one.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Chooses this pay channel on the recharge screen.
 */
class AliPayClickListener implements View.OnClickListener {
    final ChongZhiMainActivity activity;

    AliPayClickListener(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PayChannels.choose(activity.aipayCheckIv, activity.aipayCheckIv, activity.wxCheckIv, activity.ytfCheckIv, activity.skbCheckIv);
    }
}
