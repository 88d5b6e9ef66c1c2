package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Activity堆栈管理：登记的页面可以一次全部关闭（如支付成功、注销账号后）
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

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
        activityStack.add((Activity) activity);
    }

    /**
     * 结束堆栈中所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
