/*
 * Supplies the photo grid of one post in ShaiDanListAdapter, one cell per ImgEntity in the list
 * given to the constructor. Each cell reuses the recycled view when there is one, finds its image
 * view and loads the entity's URL with a placeholder.
 */
package com.android.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.entity.ImgEntity;
import com.android.base.utils.ViewHolder;
import com.bumptech.glide.Glide;
import com.frame.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

class ShaiDanImageAdapter extends BaseAdapter {
    final ShaiDanListAdapter adapter;

    private Context context;
    private List<ImgEntity> entities = new ArrayList<>();
    private String imgs;


    public ShaiDanImageAdapter(ShaiDanListAdapter adapter, Context context, List<ImgEntity> entities, String imgs) {
        this.adapter = adapter;
        this.context = context;
        this.entities = entities;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        // The count is the list's size, so an empty list gives an empty grid.
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id is not tied to one image if the list changes.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is recycled; reused cells are overwritten below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_photo_grid, null);
        }
        ImageView img = (ImageView) ViewHolder.findView(convertView, R.id.photo_image);
        ImgEntity entity = entities.get(position);
        // The empty check puts the placeholder on cells without a URL, so a reused cell never
        // keeps an old photo.
        if (!StringUtils.isEmpty(entity.imgUrl)) {
            String url = entity.imgUrl;
            Glide.with(context).load(url).placeholder(R.mipmap.photo_default).into(img);
        } else {
            img.setImageResource(R.mipmap.photo_default);
        }
        return convertView;
    }
}
