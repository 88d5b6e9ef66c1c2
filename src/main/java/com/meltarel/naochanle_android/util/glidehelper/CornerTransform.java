/*
 * A Glide transformation that center-crops to the target size, then paints the result through a
 * bitmap shader as a rounded rectangle. For each corner marked as excepted, it paints a square
 * patch back so that corner stays square. The radius and the four corner flags together form
 * equals, hashCode and the disk cache key, so Glide caches each combination separately.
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
 * Glide 圆角，可指定不切圆角的角：先居中裁剪，再切圆角
 */
public class CornerTransform extends BitmapTransformation {

    /**
     * Feeds both hashCode and the disk cache key, so it must differ from other transformation IDs.
     */
    private static final String ID = "com.meltarel.naochanle_android.util.glidehelper.CornerTransform";

    /**
     * 圆角半径(px)
     */
    private final float radius;
    /**
     * The corner flags are part of the cache identity, so set them through setExceptCorner before
     * handing the transform to Glide.
     */
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    /**
     * @param dp 圆角半径(dp)
     */
    public CornerTransform(Context context, float dp) {
        // Converts dp to px. For example, 8dp at density 3 gives 24px.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    /**
     * 为 true 的角保持直角，不切圆角
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The cropped bitmap has exactly outWidth × outHeight pixels.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A CLAMP shader maps each source pixel to the same canvas coordinates, so every shape
        // drawn with this paint reveals that part of the image.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        // 不切圆角的角用直角补上
        if (exceptLeftTop) {
            // A radius × radius square covers the area that rounding cut away. For example, with
            // radius 24 on a 300×200 image, the bottom-right patch spans x 276–300 and y 176–200.
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - radius, 0f, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0f, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    private int cornerFlags() {
        // Packs the flags into bits 1, 2, 4 and 8. For example, left-top plus right-bottom gives
        // 9.
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0) | (exceptLeftBottom ? 4 : 0) | (exceptRightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when both the radius and all four flags match.
        return o instanceof CornerTransform
                && ((CornerTransform) o).radius == radius
                && ((CornerTransform) o).cornerFlags() == cornerFlags();
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + Float.floatToIntBits(radius)) * 31 + cornerFlags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // 8 bytes hold the 4-byte float radius followed by the 4-byte flags int.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerFlags()).array());
    }
}
