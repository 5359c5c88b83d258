/*
 * Starts the photo picker when the trailing add cell of the photo grid is tapped, and tells it how
 * many more photos fit under the limit of nine.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.view.View;

import com.android.base.app.activity.TakePhotoMainActivity;

/**
 * Click listener to open photo picker.
 */
class AddPhotoClickListener implements View.OnClickListener {

    final PhotoGridAdapter adapter;
    final int position;

    AddPhotoClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every grid cell gets this listener, so this check makes taps on photo cells do nothing.
        // With 9 photos the grid has no add cell at all. Example: 3 photos selected gives data_num
        // 6.
        if (adapter.activity.imageList.size() < 9 && position == adapter.getCount() - 1) {
            Intent intent = new Intent(adapter.activity, TakePhotoMainActivity.class);
            intent.putExtra("data_num", 9 - adapter.activity.imageList.size());
            adapter.activity.startActivity(intent);
        }
    }
}
