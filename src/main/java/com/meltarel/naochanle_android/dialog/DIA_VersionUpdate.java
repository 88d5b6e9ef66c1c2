/*
 * Shows a version dialog that outside touches cannot dismiss and, on the update button, downloads
 * the package through DownloadFileUtil while a progress bar follows it. The update tap first asks
 * PermissionUtils for write storage. When that check passes, the download starts at once;
 * otherwise the caller must invoke doUpdateAppVersion after the permission result.
 * showUpdateVersionDialog must run first, because it stores the VersionEntity that the download
 * reads.
 */
package com.meltarel.naochanle_android.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.VersionEntity;
import com.meltarel.naochanle_android.util.DownloadFileUtil;
import com.meltarel.naochanle_android.util.PermissionUtils;

/**
 * 版本更新弹框：服务器版本高于本地时显示；点“立即更新”先申请存储权限（请求码107，结果回到页面后再调doUpdateAppVersion），
 * 已有权限则直接下载安装包，弹框内显示下载进度，下载完成后由DownloadFileUtil打开安装
 */
public class DIA_VersionUpdate {

    /** 存储权限的请求码，页面的onRequestPermissionsResult按它继续更新 */
    private static final int REQUEST_CODE_STORAGE = 107;

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView tvTitle;
    private final TextView tvUpdate;
    private final ProgressBar pbProgress;
    /**
     * Set by showUpdateVersionDialog; doUpdateAppVersion does nothing while it is null.
     */
    private VersionEntity mVersion;

    public DIA_VersionUpdate(Context context) {
        mContext = context;
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dia_version_update, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvUpdate = view.findViewById(R.id.tv_update);
        pbProgress = view.findViewById(R.id.pb_progress);
        tvUpdate.setOnClickListener(v -> {
            // Only a true result from checkPermission starts the download here; otherwise the flow
            // continues from the page's permission result.
            if (PermissionUtils.getInstance(mContext).checkPermission(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE)) {
                doUpdateAppVersion();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setGravity(Gravity.CENTER);
    }

    public void showUpdateVersionDialog(VersionEntity bean) {
        mVersion = bean;
        tvTitle.setText(mContext.getString(R.string.string_version_update_title, bean.getVersion()));
        // Resets what an earlier download left behind, so a reused dialog starts with the button
        // enabled and no progress shown.
        pbProgress.setVisibility(View.GONE);
        tvUpdate.setEnabled(true);
        mDialog.show();
    }

    /**
     * 下载新版本安装包
     */
    public void doUpdateAppVersion() {
        // The download helper needs an Activity, so a dialog built from another Context skips the
        // update without notice.
        if (mVersion == null || !(mContext instanceof Activity)) {
            return;
        }
        // Disabling the button keeps a second tap from starting a parallel download.
        tvUpdate.setEnabled(false);
        pbProgress.setVisibility(View.VISIBLE);
        pbProgress.setProgress(0);
        DownloadFileUtil downloadFileUtil = new DownloadFileUtil((Activity) mContext);
        downloadFileUtil.setProgressLisener(progress -> pbProgress.setProgress(progress));
        downloadFileUtil.downloadAPKFile(mVersion.getUrl(), mVersion.getVersion());
    }
}
