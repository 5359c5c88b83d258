/*
 * Avatar screen. Tapping the image opens a picker, and onActivityResult turns a picked or captured
 * image into a 200 by 200 crop request, then shows the cropped bitmap. Each step is told apart by
 * its request code, and only results with RESULT_OK are used.
 */
package com.android.base.app.demo.userheader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.config.ApiUrls;
import com.frame.base.utils.PermissionUtils;

public class UserHeaderActivity extends BaseActivity {


    @Bind(R.id.header_iv)
    ImageView headerIv;

    @Override
    protected void initViews() {
        headerIv.setOnClickListener(new AvatarClickListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_header;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ApiUrls.HEADER_IMAGE && resultCode == Activity.RESULT_OK) {  // 从相册返回的数据
            Uri uri = data.getData();
            PermissionUtils.cropImage(this, uri, 200, 200);
        } else if (requestCode == ApiUrls.HEADER_IMAGE + 1 && resultCode == Activity.RESULT_OK) { // 调用相机拍照
            // The camera branch does not read the returned intent; it crops the image at the Uri
            // held in PermissionUtils.photoUri.
            PermissionUtils.cropImage(this, PermissionUtils.photoUri,
                    200, 200);
        } else if (requestCode == PermissionUtils.CROP_REQUEST_CODE && resultCode == Activity.RESULT_OK) { // 取得裁剪后的图片
            // The cropped bitmap is read from the "data" extra of the crop result.
            Bitmap bitmap =  data.getParcelableExtra("data");
            headerIv.setImageBitmap(bitmap);
        }
    }
}
