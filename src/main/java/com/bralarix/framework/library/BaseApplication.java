/*
 * Stores the Application in a static field during onCreate; getInstance returns null until
 * onCreate has run.
 */
package com.bralarix.framework.library;

import android.app.Application;

/**
 * 框架的Application基类，保存全局唯一实例，供框架和应用在没有Activity时取得Context与资源
 */
public class BaseApplication extends Application {

    private static BaseApplication mBaseInstance;

    public static BaseApplication getInstance() {
        return mBaseInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBaseInstance = this;
    }
}
