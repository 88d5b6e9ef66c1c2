/*
 * Glide bitmap transformation that center-crops the image to the requested size, then paints it
 * through a shader into a rounded rectangle, so all four corners become transparent arcs of one
 * radius. The radius is fixed in pixels when the object is built. equals, hashCode and the disk
 * cache key all depend on it, so instances with the same radius share cached results.
 */
package com.meltarel.naochanle_android.util.glidehelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角：先居中裁剪，再把四个角切成圆角
 */
public class GlideRoundTransformOther extends BitmapTransformation {

    private static final String ID = "com.meltarel.naochanle_android.util.glidehelper.GlideRoundTransformOther";

    /**
     * 圆角半径(px)
     */
    private final float radius;

    /**
     * @param dp 圆角半径(dp)
     */
    public GlideRoundTransformOther(Context context, int dp) {
        // Converts dp to px once, e.g. density 3 and dp 8 give a 24px radius.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel, so the area outside the rounded corners stays
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Only the rounded rectangle is filled, and it is exactly the bitmap's size, so the CLAMP
        // tiling never comes into play.
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransformOther && ((GlideRoundTransformOther) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
