/*
 * Produces a blurred, reduced-size copy of a bitmap with RenderScript's ScriptIntrinsicBlur. The
 * blur runs on a 40% copy so it touches fewer pixels, and the caller receives that smaller bitmap.
 */
package com.meltarel.naochanle_android.util.glidehelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class ImageFilter {

    // 先缩小原图再进行模糊计算，能够提高性能
    private static final float BITMAP_SCALE = 0.4f;


    /**
     * Each side is scaled by 0.4, e.g. 1000 px becomes round(400.0) = 400. A 1 px side rounds to
     * 0, which createScaledBitmap rejects, so inputs need at least 2 px per side. radius must be
     * above 0 and at most 25.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // 计算图片缩小后的长宽
        int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
        int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);

        // 将缩小后的图片做为预渲染的图片
        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // 创建一张渲染后的输出图片
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // Each call creates a new RenderScript context and allocations and destroys them before returning.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // 设置渲染的模糊程度
        blurScript.setRadius(radius);

        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);
        // 将输出内存中的数据复制到输出图片
        tmpOut.copyTo(outputBitmap);
        // The allocations and the script are destroyed before the RenderScript context that owns
        // them.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();

        // The result keeps the reduced size, e.g. 400x200 for a 1000x500 source.
        return outputBitmap;
    }
}
