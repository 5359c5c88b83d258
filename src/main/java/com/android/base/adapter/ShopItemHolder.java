/*
 * Caches one grid cell's views, looked up once on inflation and reused through the view tag. The
 * text of countdownFlag also carries state between binds.
 */
package com.android.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.widget.CountdownView;

/**
 * 网格商品项的视图
 */
 class ShopItemHolder {
    View spacerLeft;
    View spacerRight;
    CountdownView countdown;
    ImageView coverImage;
    ImageView watermarkImage;
    ImageView collectIcon;
    TextView priceText;
    TextView nickText;
    TextView statusText;
    ImageView statusIcon;
    TextView countdownFlag;
}
