/*
 * Shows the session user's nickname and round avatar. A picked picture comes back through
 * onActivityResult and is copied into a new cache file. That file is shown at once and posted with
 * the session token to uploadFileUrl, with AvatarUploadCallback taking the reply. Taps on the
 * avatar and the save button go to AvatarClickListener and SaveUserInfoClickListener.
 */
package com.android.base.app.activity.profile;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.base.R;
import com.android.base.app.base.BaseActivity;
import com.android.base.config.ApiUrls;
import com.android.base.entity.UserEntity;
import com.android.base.entity.UserSession;
import com.bumptech.glide.Glide;
import com.frame.base.utils.GlideCircleTransform;
import com.frame.base.utils.PermissionUtils;
import com.frame.base.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The user's own info: the avatar (a picked picture is uploaded at once) and the nickname, saved
 * together.
 */
public class UserCenterActivity extends BaseActivity {
    ImageView headerIv;
    EditText nickName;
    UserEntity user;
    String avatarUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_center;
    }

    @Override
    protected void initViews() {
        headerIv = (ImageView) findViewById(R.id.header_iv);
        nickName = (EditText) findViewById(R.id.nick_name_et);
        findViewById(R.id.btn_top_return).setOnClickListener(new UserCenterBackClickListener(this));
        headerIv.setOnClickListener(new AvatarClickListener(this));
        findViewById(R.id.save_btn).setOnClickListener(new SaveUserInfoClickListener(this));
    }

    @Override
    protected void initData() {
        // The user comes from UserSession, and the nickname field and avatar start from it.
        user = UserSession.getInstance().getUser();
        nickName.setText(user.getNick_name());
        Glide.with(context).load(user.getHeader()).placeholder(R.drawable.fill).transform(new GlideCircleTransform(this)).into(headerIv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri picked;
        // There are two request codes. AVATAR_REQUEST_CODE brings its picture as the result
        // Intent's data Uri, while AVATAR_REQUEST_CODE + 1 brings none and reads
        // PermissionUtils.photoUri instead. Any other code is ignored.
        if (requestCode == ApiUrls.AVATAR_REQUEST_CODE && data != null) {
            picked = data.getData();
        } else if (requestCode == ApiUrls.AVATAR_REQUEST_CODE + 1) {
            picked = PermissionUtils.photoUri;
        } else {
            return;
        }
        try {
            // The current time in the name gives each pick a new file in the cache directory.
            File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end, which stops the loop; try-with-resources closes both
                // streams even when copying fails.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The local copy is shown right away, before the server replies.
            Glide.with(context).load(file).placeholder(R.drawable.fill).transform(new GlideCircleTransform(this)).into(headerIv);
            showLoading("上传中...");
            OkHttpUtils.post().url(ApiUrls.uploadFileUrl)
                    .addParams("token", UserSession.getInstance().getToken())
                    .addFile("file", file.getName(), file)
                    .build()
                    .execute(new AvatarUploadCallback(this));
        } catch (IOException e) {
            ToastUtils.show("头像上传失败");
        }
    }
}
