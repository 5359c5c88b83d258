/*
 * Passes wxCheckIv as the chosen channel, followed by all four channel check images in the fixed
 * order aipay, wx, ytf, skb that PayButtonClickListener also hands to PayChannels.chosen.
 */
package com.android.base.app.activity.profile;

import android.view.View;

import com.android.base.app.activity.common.PayChannels;

/**
 * Chooses this pay channel on the pay screen.
 */
class PayWeiXinClickListener implements View.OnClickListener {
    final PayGoodActivity activity;

    PayWeiXinClickListener(PayGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PayChannels.choose(activity.wxCheckIv, activity.aipayCheckIv, activity.wxCheckIv, activity.ytfCheckIv, activity.skbCheckIv);
    }
}
