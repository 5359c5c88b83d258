/*
 * Pager adapter that builds one zoomable PhotoView per entry of PhotoBrowseActivity.imageUrls, so
 * the page count equals the array length. Each page is added to the container when it is created
 * and removed when the pager destroys it.
 */
package com.android.base.app.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.base.R;
import com.bumptech.glide.Glide;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.photoview.PhotoView;

class PhotoPagerAdapter extends PagerAdapter {
    final PhotoBrowseActivity activity;

    PhotoPagerAdapter(PhotoBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(activity);
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // An empty entry shows the placeholder picture directly instead of starting a Glide load.
        if (!StringUtils.isEmpty(activity.imageUrls[position])) {
            String url = activity.imageUrls[position];
            // Glide shows the placeholder until the image arrives, then fills the view.
            Glide.with(activity.context).load(url).placeholder(R.drawable.ic_empty_pic).into(photoView);
        } else {
            photoView.setImageResource(R.drawable.ic_empty_pic);
        }
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.activity.imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so identity is enough to match them.
        return view == object;
    }
}
