/*
 * Keeps a process-wide stack of activities that register themselves, so that a caller can finish
 * all of them at once. The first addActivity call hooks the Application's lifecycle callbacks.
 * From then on, each destroyed activity is removed from the stack, so an activity that finishes on
 * its own does not stay in it. finishAllActivity finishes every activity in the stack and empties
 * it.
 */
package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Stack;

/**
 * Activity堆栈管理：登记的页面可以一次全部关闭（如支付成功、注销账号后）
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private boolean callbacksRegistered;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Context activity) {
        // Passing a Context that is not an Activity throws ClassCastException here.
        Activity act = (Activity) activity;
        // The callbacks are registered once per AppManager, because the Application is shared by
        // every activity and each extra registration would run the removal again.
        if (!callbacksRegistered) {
            act.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    activityStack.remove(a);
                }
            });
            callbacksRegistered = true;
        }
        // Duplicates are not checked: adding the same activity twice stores it twice, and each
        // destroy removes only one occurrence.
        activityStack.add(act);
    }

    /**
     * 结束堆栈中所有Activity
     */
    public void finishAllActivity() {
        // finish() only schedules destruction, so onActivityDestroyed runs after this loop. That
        // is why iterating here does not collide with removal, and the later remove calls find an
        // already cleared stack.
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
