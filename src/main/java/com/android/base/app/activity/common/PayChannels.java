/*
 * Keeps the pay-channel check marks mutually exclusive and reads the chosen channel back as one of
 * four type strings. Callers pass the same four ImageViews to both methods, because the choice
 * lives only in each view's selected state.
 */
package com.android.base.app.activity.common;

import android.widget.ImageView;

/**
 * The four pay channels of the recharge and pay screens, each a row with a check mark: the chosen
 * row's mark is selected, and its pay type goes to the order.
 */
public final class PayChannels {
    public static final String ALIPAY = "alipay";
    public static final String WEIXIN = "weixin";
    public static final String YTF = "ytf";
    public static final String SKB = "skb";

    private PayChannels() {
    }

    public static void choose(ImageView chosen, ImageView... all) {
        for (ImageView check : all) {
            // Selects by identity: every mark in all is cleared except the one that is the same
            // object as chosen. A chosen mark that is not in all leaves every mark cleared.
            check.setSelected(check == chosen);
        }
    }

    /** The pay type of the selected mark (in the order Alipay, WeChat, ytf, skb), or "" for none. */
    public static String chosen(ImageView aipay, ImageView weixin, ImageView ytf, ImageView skb) {
        return aipay.isSelected() ? ALIPAY : weixin.isSelected() ? WEIXIN : ytf.isSelected() ? YTF : skb.isSelected() ? SKB : "";
    }
}
