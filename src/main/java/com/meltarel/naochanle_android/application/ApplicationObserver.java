/*
 * Logs each lifecycle event it receives. When it gets a stop event and AppCache holds a playback
 * service, it posts an AddPlayRecordEvent on the default EventBus so that a subscriber can record
 * the playback. The methods run only while an instance is added as an observer to some Lifecycle.
 */
package com.meltarel.naochanle_android.application;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.meltarel.naochanle_android.event.AddPlayRecordEvent;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;

import de.greenrobot.event.EventBus;

public class ApplicationObserver implements LifecycleObserver {

    private static final String TAG = "ApplicationObserver";


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(){
        Log.e(TAG, "onCreate: " );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(){
        Log.e(TAG, "onStart: " );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        Log.e(TAG, "onResume: " );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        Log.e(TAG, "onPause: " );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(){
        Log.e(TAG, "onStop: " );
        /**有播放服务时上报播放记录*/
        if (AppCache.getPlayService() != null) {
            EventBus.getDefault().post(new AddPlayRecordEvent());
        }
    }

    /**
     * The only effect is the log line; no playback record is posted here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        Log.e(TAG, "onDestroy: " );
    }
}
