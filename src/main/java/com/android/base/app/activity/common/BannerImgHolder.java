/*
 * Builds one plain ImageView per banner page and fills it from the entry's image URL through
 * Glide. createView must run before UpdateUI, because UpdateUI loads into the view that createView
 * stored.
 */
package com.android.base.app.activity.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.entity.ImgEntity;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * One image page of the good detail's banner.
 */
class BannerImgHolder implements Holder<ImgEntity> {
    final ShopDetailActivity activity;
    private ImageView imageView;

    BannerImgHolder(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ImgEntity data) {
        // Loads through the activity's context rather than the one passed in. The default banner
        // picture shows until the image arrives.
        Glide.with(activity.context).load(data.imgUrl).placeholder(R.mipmap.default_banner_pic).into(imageView);
    }
}
