/*
 * Paints the whole source through a shader into a rounded rectangle of the same size on a new
 * bitmap, which leaves the cut corners transparent.
 */
package com.frame.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the corners of a loaded image.
 */
public class ImageTransformation extends BitmapTransformation {
    /**
     * Measured in the bitmap's own pixels, not dp, so the rounding looks smaller on a larger
     * image.
     */
    private static final float RADIUS = 12f;

    public ImageTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), RADIUS, RADIUS, paint);
        return result;
    }

    @Override
    public String getId() {
        // The class name is the cache key, so results cached with one radius match any later use
        // of this class.
        return getClass().getName();
    }
}
