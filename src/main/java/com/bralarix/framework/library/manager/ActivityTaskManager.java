package com.bralarix.framework.library.manager;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类名保存已创建且未销毁的Activity，由BaseAppCompatActivity在创建/销毁时登记
 */
public class ActivityTaskManager {

    private static ActivityTaskManager mInstance;
    private final Map<String, Activity> mActivityMap = new HashMap<>();

    public static ActivityTaskManager getInstance() {
        if (mInstance == null) {
            synchronized (ActivityTaskManager.class) {
                if (mInstance == null) {
                    mInstance = new ActivityTaskManager();
                }
            }
        }
        return mInstance;
    }

    public void putActivity(String name, Activity activity) {
        mActivityMap.put(name, activity);
    }

    /**
     * 只移除登记的正是该实例时的记录
     */
    public void removeActivity(String name, Activity activity) {
        if (mActivityMap.get(name) == activity) {
            mActivityMap.remove(name);
        }
    }

    /**
     * 取类名为name的Activity，没有时为null
     */
    public Activity getActivity(String name) {
        return mActivityMap.get(name);
    }
}
