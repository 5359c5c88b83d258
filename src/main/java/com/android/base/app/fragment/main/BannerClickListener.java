/*
 * Handles taps on the home banner. It looks up the tapped ad in the fragment's adList by page
 * position and, if the ad carries a jump flag, opens either a web page or a product detail screen.
 * Ads whose target type is "url" go to CommonWebViewActivity with title and URL extras. Any other
 * target type opens ShopDetailActivity in ad mode with the ad's target id.
 */
package com.android.base.app.fragment.main;

import android.content.Intent;

import com.android.base.app.activity.CommonWebViewActivity;
import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.AdEntity;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.frame.base.utils.StringUtils;

class BannerClickListener implements OnItemClickListener {

    final FragmentAppMain fragment;

    BannerClickListener(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes adList directly, so banner pages must stay in the same order as
        // adList, the list the banner was given in FragmentAppMain.initBannerHeader.
        AdEntity ad = fragment.adList.get(position);
        // An ad with no is_jump value is only displayed, and tapping it does nothing.
        if (!StringUtils.isEmpty(ad.getIs_jump()) && !ad.getIs_jump().equals("")) {
            // 表示需要跳转
            if (!StringUtils.isEmpty(ad.getTarget_type()) && ad.getTarget_type().equals("url")) {
                // 跳转H5界面
                Intent webIntent = new Intent(fragment.context, CommonWebViewActivity.class);
                // This flag lets startActivity work even when fragment.context is not an Activity
                // context.
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webIntent.putExtra("data_title", ad.getTitle());
                webIntent.putExtra("data_url", ad.getUrl());
                fragment.context.startActivity(webIntent);
            } else {
                // 跳转商品界面
                Intent shopIntent = new Intent(fragment.context, ShopDetailActivity.class);
                shopIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shopIntent.putExtra("data_type", 1);// 1:广告，0:商品
                // Concatenating with a string literal sends the id as a String extra, whatever
                // type getTarget_id returns.
                shopIntent.putExtra("data_id", "" + ad.getTarget_id());
                fragment.context.startActivity(shopIntent);
            }
        }

    }

}
