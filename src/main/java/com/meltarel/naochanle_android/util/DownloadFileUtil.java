/*
 * Downloads an APK with the FileDownloader library, shows its progress in a notification, and
 * starts the system installer once the download completes. downloadAPKFile builds the target path,
 * stores it in downloadFileUri and starts a task whose NotificationListener drives both the
 * notification and the optional DownloadProgressLisener. On completion the listener reports 100
 * and calls openAPKFile with the stored path. downloadAPKFile must therefore run before completion
 * reads downloadFileUri, and a second call overwrites the path shared with any earlier task.
 */
package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationListener;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.ui.home.ACT_Home;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.ToastUtil;

import java.io.File;

public class DownloadFileUtil {

    /**
     * Host activity; used to post progress to the UI thread and to launch the installer and
     * settings screens.
     */
    private Activity mContext;
    private BroadcastReceiver receiver;
    // 下载的ID
    private long downloadId = 0;

    /**
     * Absolute path of the last APK requested; set by downloadAPKFile and read by completed().
     */
    private String downloadFileUri;
    /**
     * Optional; when null, progress is shown only in the notification.
     */
    private DownloadProgressLisener progressLisener;
    /**
     * MIME type the installer intent is tagged with in both SDK branches.
     */
    private final String MIMETYPE = "application/vnd.android.package-archive";
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");

    public DownloadFileUtil(final Activity mContext) {
        this.mContext = mContext;
    }

    public String getDownloadFileUri() {
        return downloadFileUri;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    /**
     * Must be set before the download reports progress, because each callback reads the field at
     * that moment.
     */
    public void setProgressLisener(DownloadProgressLisener progressLisener) {
        this.progressLisener = progressLisener;
    }

    /**
     * 安装apk文件
     */
    public void openAPKFile(Activity mContext, String downloadFileUrl) {
        // The path is reported before the null check, so a null path is still recorded.
        DataEmbeddingUtil.dataEmbeddingAPPUpdate(downloadFileUrl);
        if (downloadFileUrl != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(downloadFileUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority is the package name plus ".fileProvider", e.g.
                    // "com.meltarel.naochanle_android.fileProvider", and must match the provider
                    // declared in the manifest.
                    Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file);
                    intent.setDataAndType(contentUri, MIMETYPE);
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        // Without the unknown-sources grant on API 26 and above, the user gets a
                        // note and the settings screen and the method returns without installing;
                        // the caller has to call again once the grant is given.
                        if (!mContext.getPackageManager().canRequestPackageInstalls()) {
                            ToastUtil.makeText(MyApplication.getContext(),MyApplication.getContext().getString(R.string.string_install_unknow_apk_note),false);
                            startInstallPermissionSettingActivity();
                            return;
                        }
                    }

                } else {
                    // Below N a plain file Uri is enough.
                    intent.setDataAndType(Uri.fromFile(file), MIMETYPE);
                }

                // Starts the installer only if some activity resolves the intent; otherwise
                // nothing happens and the process keeps running.
                if (mContext.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    mContext.startActivity(intent);
                    // Ends the app's own process immediately after the installer is started.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            } catch (Throwable e) {
                e.printStackTrace();
                DataEmbeddingUtil.dataEmbeddingAPPUpdate(e.toString());
                CommonUtils.makeEventToast(MyApplication.getContext(),MyApplication.getContext().getString(R.string.download_hint),false);
            }
        }
    }

    /**
     * Uses the field activity rather than the parameter passed to openAPKFile.
     */
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    /**
     * 下载APK文件
     */
    public long downloadAPKFile(String apkUrl, String appName) {

        PackageInfo packInfor = IntentUtils.getPackInfor();
        int versionCode = 0;
        if (packInfor != null) {
            versionCode = packInfor.versionCode;
        }

        String filePath = mContext.getExternalFilesDir(null).getAbsolutePath();
        // Example: an appName of "2.1" gives <external files dir>/mingbai_android2.1.apk; the same
        // appName reuses the same file.
        downloadFileUri = filePath + File.separator + "mingbai" + "_android" + appName + ".apk";
        Elog.e("TAG", "filePath=" + filePath + "----downloadFileUri=" + downloadFileUri + "---apkUrl=" + apkUrl);
        // Each call creates a new listener and a new notification helper, so notifications from
        // separate downloads are tracked apart.
        downloadId = FileDownloader.getImpl().create(apkUrl)
                .setPath(downloadFileUri)
                .setListener(new NotificationListener(new FileDownloadNotificationHelper<DownloadFileUtil.NotificationItem>()))
                .start();

        // The value returned by start(); destroyNotification later resets the field to 0, but not
        // this returned copy.
        return downloadId;
    }

    /**
     * Inner class so its callbacks can reach the activity, the progress listener and
     * downloadFileUri.
     */
    private class NotificationListener extends FileDownloadNotificationListener {
        private final String TAG = NotificationListener.class.getName();

        public NotificationListener(FileDownloadNotificationHelper helper) {
            super(helper);
        }

        @Override
        protected BaseNotificationItem create(BaseDownloadTask task) {
            // The notification id is the task id, so each task updates a single notification; the
            // title is the app name and the base description is empty.
            return new DownloadFileUtil.NotificationItem(task.getId(), MyApplication.getContext().getString(R.string.app_name), "");
        }

        @Override
        public void destroyNotification(BaseDownloadTask task) {
            super.destroyNotification(task);
            // Marks that no download is in progress.
            downloadId = 0;
        }

        @Override
        public void showProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.showProgress(task, soFarBytes, totalBytes);
            // Percentage rounded to the nearest whole number, e.g. 512 of 2048 bytes gives 0.25 *
            // 100 = 25.
            int progress = Math.round(soFarBytes / (float) totalBytes * 100);
            Elog.e("TAG","progress"+progress);
            // The listener is called on the UI thread via runOnUiThread, so it may touch views.
            if(progressLisener != null){
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressLisener.onProgressChanged(progress);
                    }
                });
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            task.getPath();
            if(progressLisener != null){
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sends exactly 100 so the UI reaches its end even if the last progress
                        // callback was rounded lower.
                        progressLisener.onProgressChanged(100);
                    }
                });
            }
            // Installs from the stored downloadFileUri, not from the task's own path.
            openAPKFile(mContext, downloadFileUri);

        }

    }

    /**
     * Receives whole percentages, normally 0 to 100, on the UI thread.
     */
    public interface DownloadProgressLisener {
        void onProgressChanged(int progress);
    }

    /**
     * One notification per task; it keeps a single builder and reuses it for every update.
     */
    public static class NotificationItem extends BaseNotificationItem {
        PendingIntent pendingIntent;
        NotificationCompat.Builder builder;

        private NotificationItem(int id, String title, String desc) {
            super(id, title, desc);

            // Two intents make the home activity the back stack under itself, launched as the
            // app's main entry.
            Intent[] intents = {Intent.makeMainActivity(new ComponentName(FileDownloadHelper.getAppContext(),
                    ACT_Home.class)),
                    new Intent(FileDownloadHelper.getAppContext(), ACT_Home.class)
            };

            // Request code 0 with FLAG_UPDATE_CURRENT means every item shares and refreshes the
            // same PendingIntent.
            pendingIntent = PendingIntent.getActivities(FileDownloadHelper.getAppContext(), 0,
                    intents, PendingIntent.FLAG_UPDATE_CURRENT);


            builder = new NotificationCompat.Builder(
                    FileDownloadHelper.getAppContext());
            // Ongoing and minimum priority, so the user cannot swipe it away while the download
            // runs.
            builder.setDefaults(Notification.DEFAULT_LIGHTS)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setContentTitle(getTitle())
                    .setContentText(desc)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_app_logo);
        }

        @Override
        public void show(boolean statusChanged, int status, boolean isShowProgress) {
            // Appends a status label to the base description; an unlisted status leaves it
            // unchanged.
            String desc = getDesc();
            switch (status) {
                case FileDownloadStatus.pending:
                    desc += " 准备下载";
                    break;
                case FileDownloadStatus.progress:
                    desc += " 下载中";
                    break;
                case FileDownloadStatus.completed:
                    desc += " 下载完成";
                    break;
                case FileDownloadStatus.error:
                    desc += " error";
                    break;
                case FileDownloadStatus.paused:
                    desc += " 下载终止";
                    break;
                case FileDownloadStatus.warn:
                    desc += " warn";
                    break;
                case FileDownloadStatus.retry:
                    desc += " 重新下载";
                    break;
                case FileDownloadStatus.started:
                    desc += " 正在下载";
                    break;
            }

            builder.setContentTitle(getTitle())
                    .setContentText(desc);
            // The ticker text changes only on status transitions, not on every progress tick.
            if (statusChanged) {
                builder.setTicker(desc);
            }
            // When isShowProgress is false the bar is indeterminate instead of showing sofar over
            // total.
            builder.setProgress(getTotal(), getSofar(), !isShowProgress);
            // Posting under the same id replaces the earlier notification rather than adding a new
            // one.
            getManager().notify(getId(), builder.build());
        }
    }
}
