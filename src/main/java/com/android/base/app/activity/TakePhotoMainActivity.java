/*
 * Lets the user take a photo with the camera or pick several from a gallery, using the TakePhoto
 * library through TakePhotoActivity. onCreate wires three buttons to listeners that call
 * pickPhoto, which sets compression and options and then starts the chosen path. The library
 * reports back through takeSuccess, takeFail or takeCancel, and each of these ends the activity;
 * only success posts the result on EventBus under the select_pic_refresh tag.
 */
package com.android.base.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.base.R;
import com.frame.base.utils.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;

import org.simple.eventbus.EventBus;

public class TakePhotoMainActivity extends TakePhotoActivity {

    Button captureButton;
    Button pickButton;
    private Button closeButton;

    /**
     * Upper limit for multiple selection, read from the data_num extra and defaulting to 0.
     */
    private int pickCount;

    final void pickPhoto(View v, TakePhoto takePhoto) {
        // A timestamped name under the vma folder of external storage keeps captures from
        // overwriting each other; only the capture path uses this file.
        File file = new File(Environment.getExternalStorageDirectory(), "/vma/"
                + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        configureCompression(takePhoto);
        configureOptions(takePhoto);

        // The branch is chosen by the clicked view's id; any other view only applies the
        // configuration.
        if (v.getId() == R.id.tv_pick) {
            takePhoto.onPickMultiple(pickCount);
        } else if (v.getId() == R.id.tv_capture) {
            takePhoto.onPickFromCapture(imageUri);
        }
    }

    private void configureOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        TakePhotoOptions options = builder.create();
        takePhoto.setTakePhotoOptions(options);
    }

    private void configureCompression(TakePhoto takePhoto) {
        // Compression targets at most 102400 bytes, and the longer side is capped at the larger of
        // width and height, here 800 pixels.
        int maxSize = 102400;
        int width = 800;
        int height = 800;
        boolean showProgressBar = false;
        // The uncompressed original is not kept.
        boolean enableRawFile = false;
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(enableRawFile).create();
        takePhoto.onEnableCompress(config, showProgressBar);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_take_photo, null);
        setContentView(view);
        captureButton = (Button) findViewById(R.id.tv_capture);
        pickButton = (Button) findViewById(R.id.tv_pick);
        closeButton = (Button) findViewById(R.id.tv_cancel);
        Intent intent = getIntent();
        pickCount = intent.getIntExtra("data_num", 0);

        closeButton.setOnClickListener(new CloseClickListener(this));
        captureButton.setOnClickListener(new CaptureClickListener(this));
        pickButton.setOnClickListener(new PickMultipleClickListener(this));
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        ToastUtils.show("获取图片失败");
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        //eventBus 分发消息
        EventBus.getDefault().post(result, "select_pic_refresh");
        finish();
    }
}
