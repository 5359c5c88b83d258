/*
 * Ties the winner view's visibility to an animator's lifecycle: visible from the start, and hidden
 * on both end and cancel so a cancelled animation never leaves the winner showing. Repeats change
 * nothing.
 */
package com.android.base.app.activity.common;

import android.animation.Animator;
import android.view.View;

/**
 * Shows the last deal's winner while the landing animation plays, and hides it afterwards.
 */
class WinAnimationListener implements Animator.AnimatorListener {
    final ShopDetailActivity activity;

    WinAnimationListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.winView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.winView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        activity.winView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
