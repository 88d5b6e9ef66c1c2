/*
 * Downloads the first part of each short video into a cache directory on one background thread,
 * keyed by video URL, and hands out the local path when a download reached the end of the file.
 * addPreloadTask registers and starts a task. pausePreload and resumePreload cancel or restart
 * tasks by list position around scrolling. getPlayUrl stops the task for a video about to play,
 * and removePreloadTask drops it. The map is touched only by synchronized methods, while task
 * flags are volatile because the worker thread writes them.
 */
package com.meltarel.naochanle_android.modularization.teacher.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 短视频预加载：每个页面的视频先下载开头一段到缓存目录，滑动时暂停离开方向的下载，
 * 停下后继续前进方向的下载。整个视频都已下载到本地时，播放本地文件
 */
public class PreloadManager {
    private static final String TAG = "PreloadManager";
    /**
     * 每个视频预加载的长度
     */
    private static final int PRELOAD_LENGTH = 512 * 1024;

    private static PreloadManager sPreloadManager;

    /**
     * With a single thread, downloads run one at a time in submission order, so a long task delays
     * every task queued after it.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * 视频地址 -> 预加载任务
     */
    private final Map<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    private final File mCacheDir;

    private PreloadManager(Context context) {
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), "video-preload");
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context);
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * 添加预加载任务
     *
     * @param position 视频在列表中的位置
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        // A URL already in the map is skipped, so re-adding a page does not restart its task until
        // removePreloadTask has dropped it.
        if (TextUtils.isEmpty(rawUrl) || mPreloadTasks.containsKey(rawUrl)) {
            return;
        }
        // The cache file is named after the URL's hashCode, so the same URL maps to the same file
        // each time.
        PreloadTask task = new PreloadTask(rawUrl, position, new File(mCacheDir, String.valueOf(rawUrl.hashCode())));
        mPreloadTasks.put(rawUrl, task);
        task.execute();
    }

    /**
     * 移除预加载任务（页面销毁时）
     */
    public synchronized void removePreloadTask(String rawUrl) {
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 滑动中：停止离开方向（向下滑时为当前及之前，向上滑时为当前及之后）的预加载
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mPreloadTasks.values()) {
            // Example with position 5: scrolling down (false) cancels tasks at 0 to 5, and
            // scrolling up (true) cancels tasks at 5 and above.
            if (isReverseScroll ? task.mPosition >= position : task.mPosition <= position) {
                task.cancel();
            }
        }
    }

    /**
     * 滑动停止：继续前进方向（向下滑时为之后，向上滑时为之前）未完成的预加载
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mPreloadTasks.values()) {
            // Example with position 5: scrolling down restarts tasks at 6 and above, and scrolling
            // up restarts tasks below 5; execute skips tasks that are finished or still pending.
            if (isReverseScroll ? task.mPosition < position : task.mPosition > position) {
                task.execute();
            }
        }
    }

    /**
     * 播放地址：整个视频已下载到本地时为本地文件，否则为原地址。开始播放的视频不再预加载
     */
    public synchronized String getPlayUrl(String rawUrl) {
        PreloadTask task = mPreloadTasks.get(rawUrl);
        if (task != null) {
            task.cancel();
            // Only a download that reached end of stream returns the file path; a partial prefix
            // falls back to the network URL.
            if (task.mComplete) {
                return task.mFile.getAbsolutePath();
            }
        }
        return rawUrl;
    }

    private class PreloadTask implements Runnable {
        private final String mRawUrl;
        private final int mPosition;
        private final File mFile;
        private volatile boolean mCancelled;
        private volatile boolean mComplete;
        /**
         * Set only by an uncancelled run that got past its download without an IOException, so
         * such a task is never resubmitted, while a cancelled or failed one can run again.
         */
        private volatile boolean mDone;
        private Future<?> mFuture;

        PreloadTask(String rawUrl, int position, File file) {
            mRawUrl = rawUrl;
            mPosition = position;
            mFile = file;
        }

        void execute() {
            if (mDone || (mFuture != null && !mFuture.isDone())) {
                return;
            }
            // Clearing the flag lets a task cancelled earlier start over.
            mCancelled = false;
            mFuture = mExecutorService.submit(this);
        }

        void cancel() {
            mCancelled = true;
            if (mFuture != null) {
                // cancel(false) does not interrupt a running download; the loop sees mCancelled
                // instead and stops before its next read.
                mFuture.cancel(false);
            }
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
                    return;
                }
                connection = (HttpURLConnection) new URL(mRawUrl).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int total = 0;
                boolean reachedEnd = false;
                // FileOutputStream truncates the file, so each run rewrites the prefix from byte 0
                // rather than resuming.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(mFile)) {
                    byte[] buffer = new byte[8 * 1024];
                    while (!mCancelled && total < PRELOAD_LENGTH) {
                        int read = in.read(buffer);
                        if (read == -1) {
                            reachedEnd = true;
                            break;
                        }
                        out.write(buffer, 0, read);
                        total += read;
                    }
                }
                if (!mCancelled) {
                    mDone = true;
                    mComplete = reachedEnd;
                }
                Log.i(TAG, "预加载 " + mPosition + " " + total + " 字节" + (reachedEnd ? "（完整）" : ""));
            } catch (IOException e) {
                Log.w(TAG, "预加载失败 " + mRawUrl, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
