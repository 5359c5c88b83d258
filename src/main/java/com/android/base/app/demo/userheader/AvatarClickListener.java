/*
 * Click listener for the avatar: it opens an image picker for UserHeaderActivity, passing the
 * value that the activity's onActivityResult later matches as the request code.
 */
package com.android.base.app.demo.userheader;

import android.view.View;

import com.android.base.config.ApiUrls;
import com.frame.base.utils.PermissionUtils;

class AvatarClickListener implements View.OnClickListener {
    final UserHeaderActivity activity;

    AvatarClickListener(UserHeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PermissionUtils.showImagePicker(activity, ApiUrls.HEADER_IMAGE);
    }
}
