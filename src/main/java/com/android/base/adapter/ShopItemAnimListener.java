/*
 * Animator listener for ClassifyShopListAdapter rows that paints the holder's price text with a
 * tangerine background while an animation runs, then resets it to transparent when the animation
 * ends.
 */
package com.android.base.adapter;

import android.animation.Animator;

import com.android.base.R;

class ShopItemAnimListener implements Animator.AnimatorListener{
    final ClassifyShopListAdapter adapter;
    final ShopViewHolder holder;

    ShopItemAnimListener(ClassifyShopListAdapter adapter, ShopViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.priceText.setBackgroundColor(adapter.context.getResources().getColor(R.color.tangerine));
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        holder.priceText.setBackgroundColor(adapter.context.getResources().getColor(R.color.transparent));
    }
    /**
     * Nothing to undo here, because a cancelled Animator also calls onAnimationEnd, which restores
     * the transparent background.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }
    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
