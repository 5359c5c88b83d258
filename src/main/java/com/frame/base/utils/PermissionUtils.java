/*
 * showImagePicker shows a two-item dialog whose listener starts either the gallery picker or the
 * camera. For the camera it first stores a new file address in the static photoUri. cropImage
 * sends an image to the system crop action at a 1:1 ratio, with the bitmap asked for in the
 * result.
 */
package com.frame.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Picks an image from the album (answered under requestCode) or the camera (answered under
 * requestCode + 1, the photo written to photoUri), and crops one (answered under 2003 with the
 * bitmap in the "data" extra).
 */
public final class PermissionUtils {
    public static final int CROP_REQUEST_CODE = 2003;

    /**
     * Shared and static, so a second camera pick overwrites it before the first result has been
     * read.
     */
    public static Uri photoUri;

    private PermissionUtils() {
    }

    public static void showImagePicker(final Activity activity, final int requestCode) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"Album", "Camera"}, new PickerChoiceListener(activity, requestCode))
                .show();
    }

    public static void cropImage(Activity activity, Uri uri, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // Equal aspect values give a square crop, and return-data asks for the bitmap itself
        // rather than a file.
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    static final class PickerChoiceListener implements DialogInterface.OnClickListener {
        final Activity activity;
        final int requestCode;

        PickerChoiceListener(Activity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the index of the tapped item: 0 is "Album", and any other value is
            // "Camera".
            if (which == 0) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                activity.startActivityForResult(intent, requestCode);
            } else {
                // Named after the current milliseconds, so each shot gets a new file in the
                // external cache folder.
                photoUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The camera answers under requestCode + 1, so a requestCode of 2001 comes back as
                // 2002.
                activity.startActivityForResult(intent, requestCode + 1);
            }
        }
    }
}
