/*
 * Runtime permission checks through one shared instance, whose context is replaced on each
 * getInstance call, so the other methods act on the most recently passed context. checkPermission
 * collects the permissions not yet granted, requests only those from the activity, and reports
 * whether all were already granted. The request's outcome arrives later in that activity's
 * onRequestPermissionsResult under the given code. showPermissionDeniedDIA offers a jump to the
 * app's system settings page.
 */
package com.meltarel.naochanle_android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.meltarel.naochanle_android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请
 */
public class PermissionUtils {

    /**
     * 首次启动申请权限的请求码
     */
    private static final int REQUEST_CODE_INIT = 100;

    private static PermissionUtils instance;

    private Context mContext;

    private PermissionUtils() {
    }

    /**
     * 取单例并换成当前页面的 context
     */
    public static synchronized PermissionUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        // The stored context is overwritten on each call, so each page must call getInstance with
        // its own context before using the instance.
        instance.mContext = context;
        return instance;
    }

    /**
     * 首次启动时申请设备信息和存储权限
     */
    public void init() {
        // REQUEST_CODE_INIT lets the page's result handler tell this request apart from others.
        checkPermission(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, REQUEST_CODE_INIT);
    }

    /**
     * 权限都已授予时返回 true；否则以 requestCode 申请未授予的权限（结果回到页面的 onRequestPermissionsResult）并返回 false
     */
    public boolean checkPermission(String[] permissions, int requestCode) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Example: with storage granted and phone state denied, only READ_PHONE_STATE is
            // requested and false is returned.
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // A context that is not an Activity cannot request permissions, so nothing is requested,
        // yet false is still returned.
        if (mContext instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) mContext, denied.toArray(new String[0]), requestCode);
        }
        return false;
    }

    /**
     * 权限被拒绝：提示去系统设置里打开
     */
    public void showPermissionDeniedDIA() {
        // Captures the current context, because mContext may be replaced by another getInstance
        // call before the button is tapped.
        final Context context = mContext;
        DIA_DoubleConfirm.showDialog(context, context.getString(R.string.string_permission_denied_note),
                context.getString(R.string.string_permission_go_setting), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package: URI with the app's own package name opens this app's details
                        // screen in system settings.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        if (!(context instanceof Activity)) {
                            // Starting an activity from a context that is not an Activity needs
                            // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                });
    }
}
