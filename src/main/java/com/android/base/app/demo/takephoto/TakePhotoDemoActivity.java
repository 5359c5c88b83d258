/*
 * Photo demo built on the TakePhoto library's base activity. onCreate inflates the layout and
 * wires its button to open the main photo screen. Each take callback runs the base class behavior
 * first.
 */
package com.android.base.app.demo.takephoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.base.R;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;

public class TakePhotoDemoActivity extends TakePhotoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent view and then set as the whole content view.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_demo_photo, null);
        setContentView(view);
        findViewById(R.id.btn_take_photo).setOnClickListener(new TakePhotoClickListener(this));
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // A successful result passes its image list on only after the base class has handled it.
        handleImages(result.getImages());
    }

    private void handleImages(ArrayList<TImage> images) {

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);

    }
}
