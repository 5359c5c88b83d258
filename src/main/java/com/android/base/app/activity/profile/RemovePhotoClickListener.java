/*
 * Removes the photo at its cell's position from the activity's image list, then refreshes the
 * grid. The refresh rebuilds every cell's listeners with their new positions.
 */
package com.android.base.app.activity.profile;

import android.view.View;

/**
 * Click listener to remove a photo at given position.
 */
class RemovePhotoClickListener implements View.OnClickListener {

    final PhotoGridAdapter adapter;
    final int position;

    RemovePhotoClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.imageList.remove(position);
        adapter.notifyDataSetChanged();
    }
}
