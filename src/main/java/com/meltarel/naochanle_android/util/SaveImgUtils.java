/*
 * Saves a Bitmap as a quality-100 JPEG in the shared Pictures collection. From Android 10 (Q) it
 * inserts a MediaStore row; below that it writes a file directly and broadcasts a media scan. A
 * toast is shown only after the chosen branch finishes without an early return or an IOException.
 * Failures are only printed. Callers use the single `instance`.
 */
package com.meltarel.naochanle_android.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralarix.framework.library.common.utils.ToastUtil;
import com.meltarel.naochanle_android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到系统相册
 */
public class SaveImgUtils {

    public static final SaveImgUtils instance = new SaveImgUtils();

    private SaveImgUtils() {
    }

    /**
     * 把 bitmap 存为 JPEG 放进相册(Pictures)，成功后提示
     */
    public void saveMediaToStorage(Context context, Bitmap bitmap) {
        // The name uses the current millisecond, so two saves in the same millisecond get the same
        // display name.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // insert returns null when no row can be created. The method then returns without
                // a toast.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return;
                }
                // Try-with-resources closes the stream before the toast below is shown.
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // Directories are created only when missing. If creating them fails, the method
                // returns without writing or showing a toast.
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                File file = new File(dir, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                // On these older versions the new file is not in the media index until it is
                // scanned, so this broadcast makes it visible in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                context.sendBroadcast(intent);
            }
            // Reached by both branches once writing completes without throwing.
            ToastUtil.makeText(context, context.getResources().getString(R.string.string_save_success), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
