package com.android.base.app.fragment.main;

class BannerHolderCreator implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {

    final FragmentAppMain fragment;

    BannerHolderCreator(FragmentAppMain fragment1) {
        super();
        fragment = fragment1;
    }

    @Override
    public BannerImageHolder createHolder() {
        return new BannerImageHolder(fragment);
    }
}
