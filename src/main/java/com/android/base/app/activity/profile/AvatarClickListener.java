/*
 * Lets the user pick a new avatar image. On Android 6.0 and later, where the camera permission is
 * granted at run time, it checks that permission first.
 */
package com.android.base.app.activity.profile;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.android.base.config.ApiUrls;
import com.frame.base.utils.CameraUtils;
import com.frame.base.utils.PermissionUtils;

/**
 * Click listener for the avatar: picks a new photo when the camera permission
 * is available, otherwise asks for it.
 */
class AvatarClickListener implements View.OnClickListener {

    final UserCenterActivity activity;

    AvatarClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Below API 23, permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean cameraGranted = activity.context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            if (cameraGranted) {
                PermissionUtils.showImagePicker(activity, ApiUrls.AVATAR_REQUEST_CODE);
            } else {
                // Without the permission, this click does not show the picker; it only makes the
                // permission request, through the activity's own activity reference.
                CameraUtils.requestCameraPermission(activity.activity);
            }
        } else {
            PermissionUtils.showImagePicker(activity, ApiUrls.AVATAR_REQUEST_CODE);
        }
    }
}
