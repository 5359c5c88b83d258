/*
 * Tap handler of the WeChat row: passes PayChannels.choose that row's check mark first, followed
 * by all four channel check marks.
 */
package com.android.base.app.activity.common;

import android.view.View;

/**
 * Chooses this pay channel on the recharge screen.
 */
class WeiXinClickListener implements View.OnClickListener {
    final ChongZhiMainActivity activity;

    WeiXinClickListener(ChongZhiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PayChannels.choose(activity.wxCheckIv, activity.aipayCheckIv, activity.wxCheckIv, activity.ytfCheckIv, activity.skbCheckIv);
    }
}
