/*
 * Glide BitmapTransformation that crops a bitmap to a circle and draws a ring of a given colour
 * and width along its edge. The width is converted from dp to px once, in the constructor. equals,
 * hashCode and updateDiskCacheKey all key on the same ID, width and colour, so Glide's memory and
 * disk caches keep results with different borders apart.
 */
package com.meltarel.naochanle_android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆形图片加一圈边框
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    /**
     * A fixed identity string fed into hashCode and the disk cache key; changing it makes earlier
     * cached results unreachable.
     */
    private static final String ID = "com.meltarel.naochanle_android.util.GlideCircleWithBorder";

    /**
     * 边框宽度(px)
     */
    private final float borderWidth;
    private final int borderColor;

    /**
     * @param borderWidthDp 边框宽度(dp)
     * @param borderColor   边框颜色
     */
    public GlideCircleWithBorder(Context context, int borderWidthDp, int borderColor) {
        // dp to px: a 2 dp border at density 3.0 becomes 6 px.
        this.borderWidth = context.getResources().getDisplayMetrics().density * borderWidthDp;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // circleCrop fits the image into outWidth×outHeight and returns a new bitmap, possibly
        // taken from the pool, with transparent corners; the ring is drawn onto that bitmap.
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        // A stroke is centred on its path, so the radius is reduced by half the width to keep the
        // whole ring inside the bitmap. For a 100 px image with a 6 px border, radius 50 becomes
        // 47 and the ring spans 44 to 50.
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - borderWidth / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleWithBorder
                && ((GlideCircleWithBorder) o).borderWidth == borderWidth
                && ((GlideCircleWithBorder) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Mixes the ID with the width's bits and the colour, so instances that are equal under
        // equals also hash the same.
        return (ID.hashCode() * 31 + Float.floatToIntBits(borderWidth)) * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes (the float width, then the int colour) are appended after the ID, which is
        // encoded with Glide's Key CHARSET.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }
}
