/*
 * Field holder for one ClassifyShopListAdapter row's views. FavoriteCallback swaps favoriteIcon,
 * and ShopItemAnimListener highlights priceText.
 */
package com.android.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.widget.CountdownView;

class ShopViewHolder {
    View topLine;
    View bottomLine;

    CountdownView countdownView;
    ImageView headerImage;
    ImageView watermarkImage;
    ImageView favoriteIcon;
    TextView priceText;
    TextView nickText;
    TextView statusText;
    ImageView arrowIcon;
    TextView flagText;
}
