/*
 * Factory that the ConvenientBanner calls whenever it needs a page holder; it hands the owning
 * fragment to each holder so holders can load images with its context.
 */
package com.android.base.app.fragment.main;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

class BannerHolderCreator implements CBViewHolderCreator<BannerImageHolder> {

    final FragmentAppMain fragment;

    BannerHolderCreator(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public BannerImageHolder createHolder() {
        return new BannerImageHolder(fragment);
    }
}
