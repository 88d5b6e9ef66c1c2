/*
 * A Glide transformation that center-crops to the target size and draws the result as a rounded
 * rectangle with a fixed 4dp radius. Because the radius never varies per instance, all instances
 * share one cache identity built from the ID alone.
 */
package com.meltarel.naochanle_android.util.glidehelper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角(半径 4dp)：先居中裁剪，再把四个角切成圆角
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.meltarel.naochanle_android.util.glidehelper.GlideRoundTransform";

    /**
     * 圆角半径(px)
     */
    private final float radius;

    public GlideRoundTransform() {
        // Uses system display density rather than a Context. For example, density 2.75 gives an
        // 11px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * 4;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to exactly outWidth × outHeight before rounding.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader maps source pixels to the same coordinates, so the rounded rectangle
        // shows the cropped image with its corners cut.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Every instance counts as equal, because the radius is fixed by system density and is not
        // compared.
        return o instanceof GlideRoundTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the ID goes into the disk key. Cached results are therefore shared by every
        // instance of this class.
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
