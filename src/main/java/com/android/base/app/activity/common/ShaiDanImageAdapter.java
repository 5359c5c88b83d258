/*
 * List adapter that shows one image per ImgEntity. It loads imgUrl with Glide and falls back to
 * the img_default drawable when the URL is empty. It reads the very list it was given, so the
 * caller's later changes to that list appear after notifyDataSetChanged.
 */
package com.android.base.app.activity.common;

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

    final ShaiDanDetailActivity activity;

    private List<ImgEntity> imgList = new ArrayList<>();
    private Context context;
    private String tag;

    public ShaiDanImageAdapter(ShaiDanDetailActivity activity, Context context, List<ImgEntity> imgList, String tag) {
        this.activity = activity;
        this.context = context;
        // The list is stored as given and replaces the initial empty ArrayList. A null argument
        // would make getCount throw.
        this.imgList = imgList;
        this.tag = tag;
    }

    @Override
    public int getCount() {

        return imgList.size();

    }

    @Override
    public Object getItem(int position) {

        return imgList.get(position);

    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the item id, so ids do not stay stable when the list changes.
        return position;

    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are recycled, and a new layout is inflated only when no convertView is offered.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.selected_image_layout, null);
        }

        ImageView image = ViewHolder.findView(convertView, R.id.image); // 获取该布局内的图片视图

        ImgEntity imgEntity = imgList.get(position);

        // The else branch must reset the image explicitly, because a recycled row still shows the
        // picture from its previous position.
        if (!StringUtils.isEmpty(imgEntity.imgUrl)) {
            String url = imgEntity.imgUrl;
            Glide.with(context).load(url).placeholder(R.drawable.img_default).into(image);
        } else {
            image.setImageResource(R.drawable.img_default);
        }

        return convertView;

    }

}
