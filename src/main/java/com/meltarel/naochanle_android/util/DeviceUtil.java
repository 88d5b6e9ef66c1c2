/*
 * Stateless helpers that read the package manager, Build constants, Settings.Secure and the
 * telephony service to get version strings, device identifiers and whether a package is installed.
 * One more helper lets an activity window draw into the display cutout. A package that cannot be
 * found gives an empty string or false instead of an exception.
 */
package com.meltarel.naochanle_android.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * app 版本名
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 系统版本，如 10
     */
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机品牌
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * ANDROID_ID 加序列号，取不到 ANDROID_ID 时为空串
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidPlusSerialId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // With no ANDROID_ID the result is empty rather than the serial alone, which lets
        // autoRegistTourist fall back to getDeviceId.
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        // Plain concatenation with no separator.
        return androidId + Build.SERIAL;
    }

    /**
     * 设备唯一标识：IMEI（有权限且系统允许时），否则 ANDROID_ID
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(Context context) {
        // The IMEI is tried only below API 29 (Q) and only with READ_PHONE_STATE granted;
        // otherwise the method goes straight to ANDROID_ID.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String imei = tm.getDeviceId();
                // A null or empty IMEI also falls through to ANDROID_ID.
                if (!TextUtils.isEmpty(imei)) {
                    return imei;
                }
            }
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null; a missing ANDROID_ID becomes an empty string.
        return androidId == null ? "" : androidId;
    }

    /**
     * 刘海屏全面屏：内容延伸到刘海区域
     */
    public static void fullNotchScreen(Context context) {
        // Cutout modes exist from API 28 (P); a context that is not an Activity has no window to
        // change and is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            // SHORT_EDGES lets the window extend into the cutout on the screen's short edges; the
            // attributes are written back so the change takes effect.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    /**
     * 是否安装了 QQ
     */
    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    /**
     * 是否安装了微博
     */
    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    /**
     * A package counts as installed exactly when getPackageInfo resolves it. On API 30 and later
     * the result also depends on the package visibility the app declares.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
