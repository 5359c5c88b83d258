/*
 * Lets the user write text and attach images for publishing, and uploads selected images one at a
 * time. initViews shows the header's right action and attaches listeners for back, text changes
 * and publishing; initData creates imageList and the grid adapter. Images arrive as a TResult on
 * the select_pic_refresh EventBus tag and are appended to imageList. uploadImage sends the image
 * at a given index to the upload URL and passes that index to ImageUploadCallback.
 */
package com.android.base.app.activity.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.config.ApiUrls;
import com.android.base.entity.UserSession;
import com.frame.base.widgets.AutoMarqueeTextView;
import com.frame.base.widgets.GridNoScrollView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class PublishShaiDanActivity extends BaseActivity {
    @Bind(R.id.btn_top_return)
    ImageView btnTopReturn;
    @Bind(R.id.top_title_tv)
    AutoMarqueeTextView topTitleTv;
    @Bind(R.id.top_right_tv)
    TextView topRightTv;
    @Bind(R.id.content_et)
    EditText contentEt;
    @Bind(R.id.txt_num_tv)
    TextView txtNumTv;
    @Bind(R.id.gridview)
    GridNoScrollView gridview;

    String draftText = "";
    String baskImgs = "";

    private PhotoGridAdapter imageAdapter;
    ArrayList<TImage> imageList;

    @Override
    protected void initViews() {
        topRightTv.setVisibility(View.VISIBLE);
        btnTopReturn.setOnClickListener(new ShaiDanReturnClickListener(this));
        // data_id defaults to 0 when the extra is absent.
        dataId = getIntent().getIntExtra("data_id", 0);
        contentEt.addTextChangedListener(new ContentTextWatcher(this));
        topRightTv.setOnClickListener(new PublishClickListener(this));
    }


    /**
     * 上传图片
     *
     * @param curImgIndex
     */
    public void uploadImage(final int curImgIndex) {
        // curImgIndex must fall within imageList. The compressed file path is uploaded, not the
        // original image.
        File file = new File(imageList.get(curImgIndex).getCompressPath());
        // Sends a multipart POST that carries the session token and the file under the part name
        // file.
        OkHttpUtils.post().url(ApiUrls.uploadFileUrl)
                .addParams("token", UserSession.getInstance().getToken())
                .addFile("file", file.getName(), file)
                .build()
                .execute(new ImageUploadCallback(PublishShaiDanActivity.this, curImgIndex));
    }

    @Override
    protected void initData() {
        topTitleTv.setText("发布晒单");
        // imageList must exist before any select_pic_refresh event or uploadImage call, because
        // both read it.
        imageList = new ArrayList<>();
        imageAdapter = new PhotoGridAdapter(PublishShaiDanActivity.this);
        gridview.setAdapter(imageAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_share_xml;
    }


    int dataId;


    @Subscriber(tag = "select_pic_refresh")
    public void onEventGetImgs(TResult result) {
        // Appends instead of replacing, so repeated selections accumulate, and nothing filters out
        // duplicates.
        imageList.addAll(result.getImages());
        imageAdapter.notifyDataSetChanged();
    }
}
