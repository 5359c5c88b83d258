/*
 * Shows one shared-order entry, passed whole as the serializable "data_entity" extra: goods image,
 * name, time, text and a list of its images. initViews reads the entity and wires the back button,
 * and initData fills the views from that entity. Because initData dereferences the entity
 * directly, the extra is required.
 */
package com.android.base.app.activity.common;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.entity.ImgEntity;
import com.android.base.entity.ShaiDanEntity;
import com.bumptech.glide.Glide;
import com.frame.base.utils.ImageTransformation;
import com.frame.base.utils.StringUtils;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.ListNoScrollView;

import java.util.ArrayList;
import java.util.List;

public class ShaiDanDetailActivity extends BaseActivity {

    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.top_right_iv)
    ImageView topRightIv;
    @Bind(R.id.header_iv)
    ImageView headerIv;
    @Bind(R.id.shop_name_tv)
    TextView shopNameTv;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.listview)
    ListNoScrollView listview;

    private ShaiDanEntity detailEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shaidan_detail;
    }

    @Override
    protected void initViews() {

        detailEntity = (ShaiDanEntity) getIntent().getSerializableExtra("data_entity");
        btnTopReturn.setOnClickListener(new ShaiDanBackClickListener(this));
    }

    @Override
    protected void initData() {
        topTitleTv.setText("晒单详情");
        // With a header URL, Glide loads it with a loading placeholder and ImageTransformation.
        // Without one, a fixed default goods image is shown and no request is made.
        if (!StringUtils.isEmpty(detailEntity.getGood_header())) {
            String url = detailEntity.getGood_header();
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.img_placeholder_loading)
                    .transform(new ImageTransformation(context))
                    .into(headerIv);
        } else {
            headerIv.setImageResource(R.mipmap.img_goods_default);
        }
        shopNameTv.setText(detailEntity.getGood_name());
        timeTv.setText(detailEntity.getBask_time());
        contentTv.setText(detailEntity.getBask_content());
        // The image list is built only when the joined string is non-empty; otherwise the list
        // view gets no adapter.
        if (!StringUtils.isEmpty(detailEntity.getBask_imgs())) {
            // Image urls are joined with "||"
            String[] imgArray = detailEntity.getBask_imgs().split("\\|\\|");
            if (imgArray != null) {
                List<ImgEntity> entities = new ArrayList<>();
                for (String img : imgArray) {
                    // Empty pieces are skipped, so "a||||b" splits into "a", "" and "b" and yields
                    // two ImgEntity items.
                    if (!StringUtils.isEmpty(img)) {
                        ImgEntity entity = new ImgEntity(img);
                        entities.add(entity);
                    }
                }
                // The adapter receives both the parsed entries and the original joined string.
                ShaiDanImageAdapter adapter = new ShaiDanImageAdapter(this, context, entities, detailEntity.getBask_imgs());
                listview.setAdapter(adapter);
            }
        }

    }

}
