/*
 * Binds each ShaiDanEntity to a post row with a circular avatar, nick name, time, product name,
 * text and a grid of photos. On every bind the photo string is split on "||", empty pieces are
 * dropped and the rest go to a new ShaiDanImageAdapter. The photo grid opens the post detail
 * through ShaiDanItemClickListener and the whole row through ShaiDanClickListener.
 */
package com.android.base.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.app.base.adapter.BaseViewHolder;
import com.android.base.app.base.adapter.CommonAdapter;
import com.android.base.entity.ImgEntity;
import com.android.base.entity.ShaiDanEntity;
import com.bumptech.glide.Glide;
import com.frame.base.utils.GlideCircleTransform;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.GridNoScrollView;

import java.util.ArrayList;
import java.util.List;

public class ShaiDanListAdapter extends CommonAdapter<ShaiDanEntity> {
    Context context;

    public ShaiDanListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShaiDanEntity item) {
        // The cast requires the row layout to use GridNoScrollView for photo_grid.
        GridNoScrollView photoGrid = (GridNoScrollView) viewHolder.getView(R.id.photo_grid);
        ImageView userAvatarImage = (ImageView) viewHolder.getView(R.id.user_avatar_image);
        if (!StringUtils.isEmpty(item.getHeader())) {
            String url = item.getHeader();
            Glide.with(context).load(url).placeholder(R.mipmap.avatar_default)
                    .transform(new GlideCircleTransform(context)).into(userAvatarImage);
        } else {
            userAvatarImage.setImageResource(R.mipmap.avatar_default);
        }
        viewHolder.setText(R.id.user_name_text, item.getNick_name());
        viewHolder.setText(R.id.goods_time, item.getBask_time());
        viewHolder.setText(R.id.goods_name, item.getGood_name());
        viewHolder.setText(R.id.share_content, item.getBask_content());
        if (!StringUtils.isEmpty(item.getBask_imgs())) {
            // The regex escapes the pipes; for example, "a.jpg||||b.jpg" gives "a.jpg", "" and
            // "b.jpg", and the empty piece is skipped below.
            String[] baskImgs = item.getBask_imgs().split("\\|\\|");
            if (baskImgs != null) {
                List<ImgEntity> imgEntities = new ArrayList<>();
                for (String baskImg : baskImgs) {
                    if (!StringUtils.isEmpty(baskImg)) {
                        ImgEntity imgEntity = new ImgEntity(baskImg);
                        imgEntities.add(imgEntity);
                    }
                }
                // The grid gets only the non-empty URLs. When baskImgs is empty the grid is
                // cleared, so a recycled row shows no other post's images.
                photoGrid.setAdapter(new ShaiDanImageAdapter(this, context, imgEntities, item.getBask_imgs()));
            }
        } else {
            // A post with no image string gets a null adapter, which clears photos left from a
            // recycled row.
            photoGrid.setAdapter(null);
        }
        // Listeners are reset on each bind, so taps open the post the row shows now.
        photoGrid.setOnItemClickListener(new ShaiDanItemClickListener(this, item));
        viewHolder.getConvertView().setOnClickListener(new ShaiDanClickListener(this, item));

    }
}
