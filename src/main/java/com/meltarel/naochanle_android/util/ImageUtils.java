/*
 * Two bitmap helpers: getBitMBitmap fetches and decodes an image over HTTP and returns null on I/O
 * failure, and comp, reached through a lazily created singleton, reduces a bitmap's pixel size and
 * encoded weight. comp scales the longest side down to 1280 px when it is larger. It then
 * re-encodes as JPEG at falling quality until the result is at most 500 KB or quality reaches 10,
 * and decodes those bytes back into a bitmap.
 */
package com.meltarel.naochanle_android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具：下载网络图片、压缩
 */
public class ImageUtils {

    private static ImageUtils instance;

    /**
     * 压缩后图片的最大边长(px)
     */
    private static final int MAX_SIDE = 1280;
    /**
     * 压缩后图片的最大大小(KB)
     */
    private static final int MAX_SIZE_KB = 500;

    public static synchronized ImageUtils getIntance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    /**
     * 下载网络图片(须在子线程调用)，失败时为 null
     */
    public static Bitmap getBitMBitmap(String urlpath) {
        HttpURLConnection conn = null;
        try {
            // Connecting and reading each time out after 10 s. The call blocks, and on the main
            // thread Android throws NetworkOnMainThreadException.
            conn = (HttpURLConnection) new URL(urlpath).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            try (InputStream in = conn.getInputStream()) {
                // decodeStream returns null, without an exception, for data it cannot decode.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed by try-with-resources before this finally block disconnects, on
            // success and on failure alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 压缩图片：最大边长不超过 1280，JPEG 质量逐步降低到不超过 500KB；null 返回 null
     */
    public Bitmap comp(Bitmap image) {
        if (image == null) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int maxSide = Math.max(width, height);
        Bitmap scaled = image;
        if (maxSide > MAX_SIDE) {
            // Example: 4000×3000 gives scale 0.32, so the copy is 1280×960; the original bitmap is
            // left as it is.
            float scale = (float) MAX_SIDE / maxSide;
            scaled = Bitmap.createScaledBitmap(image, Math.round(width * scale), Math.round(height * scale), true);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps down from 100 by 10, so there are at most ten encodes, and at 10 the loop
        // stops even if the JPEG is still above 500 KB. Sizes are compared in whole KB, so 512,999
        // bytes counts as 500 and passes.
        while (baos.size() / 1024 > MAX_SIZE_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Decoding the final JPEG bytes gives a new bitmap that has the scaled size and carries
        // the compression loss.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }
}
