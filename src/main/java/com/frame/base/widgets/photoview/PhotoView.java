/*
 * Adds pinch zoom to an ImageView only after enable is called, by scaling the whole view. A
 * ScaleGestureDetector multiplies the running scale by each gesture's factor, and the result is
 * clamped and applied to both axes.
 */
package com.frame.base.widgets.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image that, once enabled, zooms with a pinch between one and four times its size.
 */
public class PhotoView extends ImageView {
    private ScaleGestureDetector detector;
    /**
     * Running zoom kept across gestures; stays within 1 to 4.
     */
    private float scale = 1f;

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Until this runs, touches go to ImageView as usual; calling it again builds a new detector
     * but keeps the current scale.
     */
    public void enable() {
        detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the product to the range 1 to 4; with scale 3 and factor 1.5, 4.5 becomes
                // 4.
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector == null) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        // Returning true claims the whole gesture, so the detector keeps receiving its later
        // events; the view then takes no ordinary clicks.
        return true;
    }
}
