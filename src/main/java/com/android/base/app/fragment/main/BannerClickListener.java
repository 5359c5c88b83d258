package com.android.base.app.fragment.main;

import android.content.Intent;

import com.android.base.app.activity.CommonWebViewActivity;
import com.android.base.app.activity.common.ShopDetailActivity;
import com.android.base.entity.AdEntity;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.frame.base.utils.StringUtils;

class BannerClickListener implements OnItemClickListener {

    final FragmentAppMain fragment;

    BannerClickListener(FragmentAppMain fragment1) {
        super();
        fragment = fragment1;
    }

    @Override
    public void onItemClick(int position) {
        AdEntity ae = fragment.adList.get(position);
        if (!StringUtils.isEmpty(ae.getIs_jump()) && !ae.getIs_jump().equals("")) {
            // 表示需要跳转
            if (!StringUtils.isEmpty(ae.getTarget_type()) && ae.getTarget_type().equals("url")) {
                // 跳转H5界面
                Intent web = new Intent(fragment.context, CommonWebViewActivity.class);
                web.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                web.putExtra("data_title", ae.getTitle());
                web.putExtra("data_url", ae.getUrl());
                fragment.context.startActivity(web);
            } else {
                // 跳转商品界面
                Intent shop = new Intent(fragment.context, ShopDetailActivity.class);
                shop.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shop.putExtra("data_type", 1);// 1:广告，0:商品
                shop.putExtra("data_id", "" + ae.getTarget_id());
                fragment.context.startActivity(shop);
            }
        }

    }

}
