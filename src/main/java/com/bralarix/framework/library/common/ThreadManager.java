package com.bralarix.framework.library.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池；shutdown后再次execute时重新创建
 */
public class ThreadManager {

    private static ExecutorService mExecutor;

    public static synchronized void execute(Runnable runnable) {
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = Executors.newCachedThreadPool();
        }
        mExecutor.execute(runnable);
    }

    /**
     * 不再接受新任务，已提交的任务继续执行完
     */
    public static synchronized void shutdown() {
        if (mExecutor != null) {
            mExecutor.shutdown();
        }
    }
}
