package com.meltarel.naochanle_android.yunxin.common.util.sys;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示
 */
public class TimeUtil {

    /**
     * 秒级时间戳（字符串）显示为日期，例如 "1600000000" -> "2020-09-13"；空串或非数字返回原串
     */
    public static String getDate(String seconds) {
        if (TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds)) {
            return seconds;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /**
     * 消息时间（毫秒）：今天显示时分，昨天显示"昨天"，今年显示月日，更早显示年月日；
     * abbreviate 为 false 时昨天及更早的日期后再加时分
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(milliseconds);
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time.getTime());
        String day;
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            return hourMinute;
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            day = "昨天";
        } else if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.getDefault()).format(time.getTime());
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(time.getTime());
        }
        return abbreviate ? day : day + " " + hourMinute;
    }
}
