/*
 * Binds the grid. Position 0 shows a category from server data, with a circular image loaded by
 * URL and the category name. Every other position shows a local drawable and a menu name. Each row
 * gets a ServiceItemClickListener that holds its holder and picks the destination by position.
 */
package com.android.base.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.entity.ServiceEntity;
import com.bumptech.glide.Glide;
import com.frame.base.utils.GlideCircleTransform;
import com.frame.base.utils.StringUtils;

public class ServiceListAdapter extends CommonAdapter<ServiceEntity> {
    Context context;

    public ServiceListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ServiceEntity item) {
        int position = viewHolder.getPosition();
        // Position decides which getters are read, so the entity at 0 must carry the
        // good_info_type fields and the others need getDrawable and getMenuName.
        if (position == 0) {
            ImageView typeImageView = (ImageView) viewHolder.getView(R.id.type_image);
            if (!StringUtils.isEmpty(item.getGood_info_type_header())) {
                String url = item.getGood_info_type_header();
                Glide.with(context).load(url).placeholder(R.mipmap.default_img)
                        .transform(new GlideCircleTransform(context)).into(typeImageView);
            } else {
                typeImageView.setImageResource(R.mipmap.default_img);
            }
            viewHolder.setText(R.id.type_name, item.getGood_info_type_name());
        } else {
            viewHolder.setImage(R.id.type_image, item.getDrawable());
            viewHolder.setText(R.id.type_name, item.getMenuName());
        }
        viewHolder.getConvertView().setOnClickListener(new ServiceItemClickListener(this, viewHolder, item));
    }
}
