/*
 * Highlights a cell's price text while its landing animation plays: the background turns the
 * diss_theme_ie9 colour when the animation starts and goes back to bg_white when it ends.
 * ShopGridAdapter attaches one of these for each price change it animates.
 */
package com.android.base.adapter;

import android.animation.Animator;

import com.android.base.R;

/**
 * 价格动画的 回调
 */
 class PriceAnimationListener implements Animator.AnimatorListener {

        final ShopItemHolder holder;
        final ShopGridAdapter adapter;

        PriceAnimationListener(ShopGridAdapter adapter, ShopItemHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            holder.priceText.setBackgroundColor(adapter.context.getResources().getColor(R.color.bg_white));
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            holder.priceText.setBackgroundColor(adapter.context.getResources().getColor(R.color.diss_theme_ie9));
        }
    }
