/*
 * Measures and empties the app's internal and external cache directories. getAppCacheSize adds the
 * recursive byte counts of both and formats the total. clearAllAppCache deletes the contents of
 * the same directories and keeps the directories themselves. Each method uses the external cache
 * only when external storage is mounted.
 */
package com.meltarel.naochanle_android.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存：计算大小、清除
 */
public class DataCleanManager {

    /**
     * 缓存大小(内部缓存 + 外部缓存)，如 1.25MB
     */
    public static String getAppCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can still return null here, which getFolderSize counts as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清除内部缓存和外部缓存
     */
    public static void clearAllAppCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Recursive byte sum: a file counts its length and a directory the sum of its children.
     * Missing paths, and directories whose listFiles returns null, count as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 删除目录下的内容(目录本身保留)
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children go first, because File.delete fails on a directory that is not empty.
                if (f.isDirectory()) {
                    deleteDir(f);
                }
                // The result of delete is ignored; anything that could not be removed stays and is
                // counted by the next size check.
                f.delete();
            }
        }
    }

    private static String getFormatSize(long size) {
        double kiloByte = size / 1024.0;
        // Anything under 1 KB, zero included, is reported as 0.00MB instead of in bytes.
        if (kiloByte < 1) {
            return "0.00MB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Example: 512,000 bytes is 500 KB, and megaByte is about 0.49, so this returns
            // 500.00KB.
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Example: 1,310,720 bytes is 1280 KB, and megaByte is 1.25, so this returns 1.25MB.
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
