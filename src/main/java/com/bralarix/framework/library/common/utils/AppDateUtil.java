package com.bralarix.framework.library.common.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期与时长格式化
 */
public class AppDateUtil {

    /**
     * 把毫秒时长按pattern(如"mm:ss")格式化，超过pattern最大单位的部分不显示
     */
    public static String formatTime(String pattern, long milli) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return format.format(new Date(milli));
    }

    /**
     * 把毫秒时长格式化为pattern(如"hh:mm:ss")，hh为总小时数
     */
    public static String formatTimeOther(String pattern, long milli) {
        long totalSeconds = milli / 1000;
        return pattern.replace("hh", twoDigits(totalSeconds / 3600))
                .replace("mm", twoDigits(totalSeconds % 3600 / 60))
                .replace("ss", twoDigits(totalSeconds % 60));
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 把毫秒时间戳按pattern(如"yyyy/MM/dd")格式化
     */
    public static String getTimeStamp(long milli, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milli));
    }

    /**
     * 分钟数换算为小时，保留一位小数
     */
    public static String getTimeFromFloat(int minutes) {
        return new DecimalFormat("0.0").format(minutes / 60f);
    }

    /**
     * 当前日期，格式yyyy-MM-dd
     */
    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
