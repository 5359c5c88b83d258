/*
 * Animator listener for ShopListAdapter rows that paints the holder's subtitle text with a
 * tangerine background while an animation runs, then resets it to transparent when the animation
 * ends.
 */
package com.android.base.adapter;

import android.animation.Animator;

import com.android.base.R;

class ItemAnimListener implements Animator.AnimatorListener {
    final ShopListAdapter adapter;
    final ItemViewHolder holder;

    ItemAnimListener(ShopListAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.subtitleText.setBackgroundColor(adapter.context.getResources().getColor(R.color.tangerine));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.subtitleText.setBackgroundColor(adapter.context.getResources().getColor(R.color.transparent));
    }

    /**
     * No reset is needed here, because a cancelled Animator also calls onAnimationEnd, which
     * restores the transparent background.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
