/*
 * Drives the guide pager on the welcome screen. Each page selection marks the matching indicator
 * dot as filled and all the others as outlined. Reaching the last page stores the install flag as
 * false and schedules the move to home after a delay.
 */
package com.android.base;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import com.frame.base.utils.PrefsUtil;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The number of indicator dots is taken as the page count. With 4 dots, only position 3
        // counts as the last page.
        int count = activity.director.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView director = (ImageView) activity.director.getChildAt(i);
            if (i == position) {
                director.setBackgroundResource(R.drawable.shape_circle_white);
            } else {
                director.setBackgroundResource(R.drawable.shape_circle_white_stroke);
            }
        }

        // 引导页滑动到结尾
        if (position == count - 1) {
            // The flag is written before the delayed move to home, so it is already stored even if
            // the user leaves during the 1.5 s wait.
            PrefsUtil.put(activity.context,
                    "k_isfirst_install", false);
            // The 1500 ms delay lets the last guide page stay visible before WelcomeFinishRunnable
            // calls goToHome.
            activity.getHandler().postDelayed(new WelcomeFinishRunnable(this), 1500);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
