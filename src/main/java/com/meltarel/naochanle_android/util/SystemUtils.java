/*
 * Runs the avatar-style image flow: a permission check, a camera or gallery intent, a 1:1 crop
 * intent, reading the crop result, and saving it to cache for upload. The steps pass state through
 * static fields: takePhoto sets imageFile and imageContentUri, cutImage sets cropImageUri for
 * getBitmapFromUri, and saveBitmap sets uploadPath. Results return to the calling Activity with
 * request codes 160, 161 and 162, and permission checks use 103 and 104. The class also sends an
 * app-only broadcast. Through an instance, it shows and closes the privacy dialog.
 */
package com.meltarel.naochanle_android.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.global.Constants;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.dialog.New_DIA_PrivacyAuthorization;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 系统相关：拍照、相册选图、裁剪、保存待上传图片，应用内广播，隐私协议弹窗
 */
public class SystemUtils {

    /** 相册选图返回 */
    private static final int REQUEST_GALLERY = 160;
    /** 拍照返回 */
    private static final int REQUEST_CAMERA = 161;
    /** 裁剪返回 */
    private static final int REQUEST_CROP = 162;
    /** 拍照需要的权限(相机、存储) */
    private static final int REQUEST_PERMISSION_CAMERA = 103;
    /** 相册需要的权限(存储) */
    private static final int REQUEST_PERMISSION_GALLERY = 104;

    /** 拍照图片文件 */
    public static File imageFile;
    /** 拍照图片的 content Uri(Android N 及以上) */
    public static Uri imageContentUri;
    /** 裁剪后保存的待上传图片路径 */
    public static String uploadPath;
    /** 裁剪输出 */
    private static Uri cropImageUri;

    /**
     * The only instance state. handlePrivicyDialog and destroyPrivicyDialog must be called on the
     * same SystemUtils object.
     */
    private New_DIA_PrivacyAuthorization mPrivacyDialog;

    /**
     * 拍照：有相机、存储权限时直接拍照，否则申请(结果请求码 103)
     */
    public static void selectFromPhoto(Activity activity) {
        // The camera starts only when checkPermission returns true. Otherwise this call does
        // nothing more.
        if (PermissionUtils.getInstance(activity).checkPermission(new String[]{
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CAMERA)) {
            takePhoto(activity);
        }
    }

    /**
     * 相册：有存储读权限时打开相册，否则申请(结果请求码 104)
     */
    public static void selectFromGallery(Activity activity) {
        // The gallery opens only when checkPermission returns true.
        if (PermissionUtils.getInstance(activity).checkPermission(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_GALLERY)) {
            fromGallery(activity);
        }
    }

    /**
     * 打开相册，结果请求码 160
     */
    public static void fromGallery(Context context) {
        // context must be an Activity, because it is cast below to start the activity for a
        // result.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * 拍照，结果请求码 161；N 以下存到 SD 卡根目录 temp_image_file.jpg，N 及以上存到应用目录并经 FileProvider 提供
     */
    public static void takePhoto(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri outUri;
        if (Build.VERSION.SDK_INT < 24) {
            // The name is fixed, so each photo overwrites the previous one.
            imageFile = new File(Environment.getExternalStorageDirectory(), "temp_image_file.jpg");
            outUri = Uri.fromFile(imageFile);
        } else {
            imageFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_image_file.jpg");
            // A content Uri from FileProvider is used on N and above, and it is kept in
            // imageContentUri for reading the photo afterwards.
            imageContentUri = getUriForFile(context, imageFile);
            outUri = imageContentUri;
            // The grant flags, plus the ClipData on the next line, pass read and write access for
            // the Uri to the camera app. EXTRA_OUTPUT alone does not carry those grants.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri("", outUri));
        }
        // The camera writes the full-size image to this Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 裁剪图片(1:1)，结果请求码 162
     */
    public static void cutImage(Uri uri, Activity activity) {
        // The crop output goes to a fixed file in the app's Pictures folder and is overwritten on
        // every crop. Its Uri is stored for getBitmapFromUri.
        File cropFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "crop_image_file.jpg");
        cropImageUri = getUriForFile(activity, cropFile);
        // Handled by whatever app registers this action. The extras below are the keys such crop
        // activities read.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // A square 300×300 output, matching the 1:1 aspect. return-data false asks for the result
        // to be written to EXTRA_OUTPUT rather than returned in the intent.
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The ClipData carries both Uris, so the crop app is granted read access to the source
            // and write access to the output.
            ClipData clipData = ClipData.newRawUri("", uri);
            clipData.addItem(new ClipData.Item(cropImageUri));
            intent.setClipData(clipData);
        }
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 读出裁剪后的图片，读不到时为 null
     */
    public static Bitmap getBitmapFromUri(Activity activity) {
        // Null until cutImage has run in this process.
        if (cropImageUri == null) {
            return null;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(cropImageUri)) {
            // decodeStream returns null when the file holds no decodable image, for example when
            // the crop never wrote it.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存待上传图片，成功时 uploadPath 为其路径，失败时为空串
     */
    public static void saveBitmap(Bitmap bitmap) {
        // A fixed name in the cache directory, so every call overwrites the previous upload image.
        File file = new File(MyApplication.getContext().getCacheDir(), "upload_image.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // Set only after compress and flush complete without an IOException.
            uploadPath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            uploadPath = "";
        }
    }

    /**
     * 是否有 SD 卡
     */
    public static boolean hasSdcard() {
        // True only for the mounted state. Read-only or removed storage counts as no card.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 文件的 Uri：N 及以上经 FileProvider(authority 为 包名.fileProvider)
     */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority must match a FileProvider declared for this package. Otherwise
            // getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 发送应用内广播，各页面的 onReceiveBroadcast(code, bundle) 收到
     */
    public static void sendBroadcast(Context context, int code) {
        // The action is the package name plus a shared suffix. setPackage limits delivery to
        // receivers in this app.
        Intent intent = new Intent(context.getPackageName() + Constants.BROADCASE_ADDRESS);
        intent.setPackage(context.getPackageName());
        // The code is the only extra, stored under Constants.BROADCASE_INTENT.
        intent.putExtra(Constants.BROADCASE_INTENT, code);
        context.sendBroadcast(intent);
    }

    /**
     * 未同意隐私协议时弹出隐私协议；不同意则退出应用
     */
    public void handlePrivicyDialog(final Activity activity) {
        AppSharedPreferences sharePre = new AppSharedPreferences(activity);
        // Once the stored flag is true, no dialog is shown.
        if (sharePre.getBoolean("is_grant_privacy")) {
            return;
        }
        mPrivacyDialog = new New_DIA_PrivacyAuthorization(activity);
        mPrivacyDialog.showDialog();
        // Disagreeing finishes the Activity and kills the process. The System.exit after
        // killProcess normally never runs.
        mPrivacyDialog.setOnClickDisgreeButtonListener(() -> {
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });
    }

    /**
     * 关闭隐私协议弹窗
     */
    public void destroyPrivicyDialog() {
        // Can be called when no dialog was created. The reference is always cleared, so a later
        // handlePrivicyDialog builds a new dialog.
        if (mPrivacyDialog != null && mPrivacyDialog.getDialog().isShowing()) {
            mPrivacyDialog.getDialog().dismiss();
        }
        mPrivacyDialog = null;
    }
}
