/*
 * Page holder for the home banner. createView builds one stretched ImageView, and UpdateUI later
 * fills that same view with the ad's image. The image is loaded by Glide with the default banner
 * picture as placeholder, or the default picture is set directly when the ad has no image URL.
 */
package com.android.base.app.fragment.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.entity.AdEntity;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.frame.base.utils.StringUtils;

public class BannerImageHolder implements Holder<AdEntity> {
    private ImageView imageView;

    final FragmentAppMain fragment;

    public BannerImageHolder(FragmentAppMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createView(Context context) {
        // The view is kept in a field because UpdateUI draws into it afterwards; calling UpdateUI
        // before createView would find no view.
        imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the banner and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, AdEntity data) {
        String url = data.getImg();
        if (StringUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.default_banner_pic);
        } else {
            Glide.with(fragment.context).load(url).placeholder(R.mipmap.default_banner_pic)
                    .into(imageView);
        }
    }

}
