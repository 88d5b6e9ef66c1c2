/*
 * Glide bitmap transformation that rounds image corners, with the radius given in dp. The radius
 * is converted to pixels once. equals, hashCode and updateDiskCacheKey all depend on it, so
 * Glide's memory and disk caches treat two instances with the same radius as the same
 * transformation.
 */
package com.meltarel.naochanle_android.yunxin.common.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换（单位 dp）。带 equals/hashCode 与缓存键，同样的圆角取缓存，刷新时图片不闪烁
 */
public class GlideRoundTransformNoTwinkle extends BitmapTransformation {

    private static final String ID = "com.meltarel.naochanle_android.yunxin.common.ui.imageview.GlideRoundTransformNoTwinkle";

    private final int radius;

    public GlideRoundTransformNoTwinkle(Context context, int dp) {
        // Rounds to the nearest pixel: 8 dp at density 2.75 gives 22 + 0.5 = 22.5, which is stored
        // as 22.
        this.radius = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is not used; only the radius shapes the bitmap.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransformNoTwinkle && ((GlideRoundTransformNoTwinkle) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is written as four bytes, so cache keys for different radii differ.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
