/*
 * Gives the banner widget a new BannerImgHolder each time it asks. Each holder shares the detail
 * activity, so its images load through that activity's context.
 */
package com.android.base.app.activity.common;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

/**
 * Makes the image pages of the good detail's banner.
 */
class BannerHolderCreator implements CBViewHolderCreator<BannerImgHolder> {
    final ShopDetailActivity activity;

    BannerHolderCreator(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public BannerImgHolder createHolder() {
        return new BannerImgHolder(activity);
    }
}
