/*
 * Full-screen pager over the image addresses from the browser_imgs extra, opened at the browser_id
 * page. The adapter reads imageUrls directly, so the array is set first.
 */
package com.android.base.app.activity;

import com.android.base.R;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.android.base.app.base.BaseActivity;

public class PhotoBrowseActivity extends BaseActivity {
    @Bind(R.id.mPager)
    ViewPager mPager;

    String[] imageUrls;
    private int startIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    protected void initViews() {
        imageUrls = getIntent().getStringArrayExtra("browser_imgs");
        startIndex = getIntent().getIntExtra("browser_id", 0);
        // A 15dp gap between pages, converted with the screen density; at density 2 that is 30
        // pixels.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PhotoPagerAdapter(this));
        mPager.setCurrentItem(startIndex);
    }

    @Override
    protected void initData() {

    }
}
