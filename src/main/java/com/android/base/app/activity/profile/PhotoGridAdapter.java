/*
 * Feeds the photo grid of PublishShaiDanActivity from its imageList, with a trailing add cell
 * while fewer than nine photos are chosen. getView shows either the add icon or the compressed
 * image file, then binds remove and add listeners to the cell. Those listeners edit the list or
 * open the picker, and they depend on the count and position rules here.
 */
package com.android.base.app.activity.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.base.R;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Grid view adapter for selected photos with an add button at the end.
 */
class PhotoGridAdapter extends BaseAdapter {

    final PublishShaiDanActivity activity;

    PhotoGridAdapter(PublishShaiDanActivity activity) {
        this.activity = activity;
    }

    /**
     * The add cell sits at index imageList.size(), one past the last photo. A null list makes
     * index 0 the add cell.
     */
    private boolean isAddPosition(int position) {
        int count = (activity.imageList == null) ? 0 : activity.imageList.size();
        return position == count;
    }

    @Override
    public int getCount() {
        // Example: 4 photos give 5 cells, while 9 photos give 9 cells and no add cell.
        return activity.imageList.size() < 9 ? activity.imageList.size() + 1 : 9;
    }

    @Override
    public Object getItem(int position) {
        // With 9 photos, every position is a photo. Below that, the add cell position returns
        // null.
        if (activity.imageList != null && activity.imageList.size() == 9) {
            return activity.imageList.get(position);
        } else if (activity.imageList != null && position < activity.imageList.size()) {
            return activity.imageList.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity.context, R.layout.grid_shai_dan_item, null);
        }

        ImageView imgPhoto = (ImageView) convertView.findViewById(R.id.img_content);
        ImageView imgRemove = (ImageView) convertView.findViewById(R.id.img_remove_photo);

        if (isAddPosition(position)) {
            imgRemove.setVisibility(View.GONE);
            Glide.with(activity.context).load(R.drawable.add_photo_icon).into(imgPhoto);
        } else {
            imgRemove.setVisibility(View.VISIBLE);
            Glide.with(activity.context).load(new File(activity.imageList.get(position).getCompressPath())).into(imgPhoto);
        }

        // Every cell gets both listeners, including the add cell, whose remove icon is hidden.
        // AddPhotoClickListener itself ignores taps on photo cells.
        imgRemove.setOnClickListener(new RemovePhotoClickListener(this, position));
        convertView.setOnClickListener(new AddPhotoClickListener(this, position));

        return convertView;
    }
}
