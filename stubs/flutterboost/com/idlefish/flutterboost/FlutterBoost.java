// Stand-in for com.idlefish.flutterboost.FlutterBoost of FlutterBoost 3.x (not to be had here).
// It keeps the delegate given to setup (through the plugin), the one engine and the activity on
// top; open goes through the delegate as the real one does. No Dart runs, so events sent to the
// Flutter side are only logged; the headers of the toFlutterHeaders event go to the engine's Dart
// side stand-in, which keeps them.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {

    private static final String TAG = "FlutterBoost";
    private static FlutterBoost sInstance;

    private Application application;
    private FlutterBoostPlugin plugin;
    private FlutterEngine engine;
    private Activity topActivity;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static synchronized FlutterBoost instance() {
        if (sInstance == null) {
            sInstance = new FlutterBoost();
        }
        return sInstance;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.plugin = new FlutterBoostPlugin(delegate);
        // The engine is made once and kept across setup calls, but the plugin and its delegate are
        // replaced on each call.
        if (engine == null) {
            engine = new FlutterEngine();
        }
        if (this.application != application) {
            this.application = application;
            topActivity = null;
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    public void open(FlutterBoostRouteOptions options) {
        plugin.getDelegate().pushFlutterRoute(options);
    }

    public void sendEventToFlutter(String key, Map<Object, Object> args) {
        Log.i(TAG, "event to Flutter (no Dart side): " + key + " " + args);
        if (key.equals("toFlutterHeaders") && engine != null) {
            engine.getDartExecutor().handHeaders(args.get("\"header\""));
        }
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity == activity) {
                topActivity = null;
            }
        }
    }
}
