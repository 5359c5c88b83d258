/*
 * Requests the camera permission alone. The answer comes back to the activity's
 * onRequestPermissionsResult under code 3, and the call needs API 23 or later.
 */
package com.frame.base.utils;

import android.Manifest;
import android.app.Activity;

/**
 * Asks for the camera permission at run time.
 */
public final class CameraUtils {
    public static final int CAMERA_REQUEST_CODE = 3;

    private CameraUtils() {
    }

    public static void requestCameraPermission(Activity activity) {
        activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
    }
}
