/*
 * Makes sure the audio playback service is running and bound once per process, and hands the
 * service object to AppCache when the bind completes. checkService starts the service if AppCache
 * has none yet, then binds through the application context with one static connection.
 * unBindService releases that connection, so a later checkService binds again.
 */
package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;

/**
 * 启动并绑定音频播放服务，绑定后放入 AppCache
 */
public class AudioServiceHelper {

    private static ServiceConnection sConnection;

    /**
     * 没有播放服务时先启动，再绑定
     */
    public static void checkService(Activity activity) {
        if (AppCache.getPlayService() == null) {
            Intent intent = new Intent(activity, AudioService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 (O) on, the platform restricts starting a plain service from the
                // background, so the foreground variant is used; the service must then call
                // startForeground soon after it starts.
                activity.startForegroundService(intent);
            } else {
                activity.startService(intent);
            }
        }
        // sConnection doubles as the bound flag, so repeated calls bind only once. Binding through
        // the application context keeps the binding alive across activity changes.
        if (sConnection == null) {
            Context appContext = activity.getApplicationContext();
            sConnection = new AudioServiceConnection();
            appContext.bindService(new Intent(appContext, AudioService.class), sConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 解除 checkService 的绑定
     */
    public static void unBindService(Activity activity) {
        if (sConnection != null) {
            activity.getApplicationContext().unbindService(sConnection);
            sConnection = null;
        }
    }

    private static class AudioServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to AudioService.PlayBinder. AppCache receives the service only
            // once the connection is up, so it can still be null right after checkService returns.
            AppCache.setPlayService(((AudioService.PlayBinder) service).getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
