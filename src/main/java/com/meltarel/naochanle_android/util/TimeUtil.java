/*
 * Converts timestamps into relative-age labels and converts between date strings, millisecond
 * strings and minute counts. Relative ages take seconds since the epoch, scale them to
 * milliseconds and report the largest unit the elapsed time strictly exceeds.
 */
package com.meltarel.naochanle_android.util;

import com.bralarix.framework.library.common.log.Elog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * Months are a flat 31 days and years 12 such months (372 days), so labels are approximate;
     * e.g. 60 days reports 1 month.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    public static String getTimeFormatText(Long time) {
        long diff;
        Elog.e("TM","new Date().getTime()="+new Date().getTime()+"---time="+time);
        // time is in seconds; a null Long throws NullPointerException on unboxing. Each test is
        // strict, so exactly 60,000 ms, or a future time giving a negative diff, falls through to
        // the last return.
        diff = new Date().getTime() - time*1000;
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        } else if (diff > month) {
            r = (diff / month);
            return r + "月前";
        } else if (diff > day) {
            r = (diff / day);
            return r + "天前";
        } else if (diff > hour) {
            // Example: 90 minutes ago gives diff 5,400,000 ms, above hour, so r = 1.
            r = (diff / hour);
            return r + "小时前";
        } else if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }
    public static String getTimeFormatText(Long time,String newsTime) {
        long diff;
        Elog.e("TM","new Date().getTime()="+new Date().getTime()+"---time="+time);
        diff = new Date().getTime() - time*1000;
        long r = 0;
        // Past one day, a whole-day count of 2 or more returns newsTime unchanged, while a count
        // of 1 (over 24 up to 48 hours) returns the yesterday label.
        if (diff>day) {
            r = (diff / day);
            if(r>1){
                return newsTime;
            }else{
                return "昨天";
            }
        } else if (diff > hour) {
            r = (diff / hour);
            return r + "小时前";
        } else if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        return "刚刚";
    }
    /**
     * 日期转时间戳
     */
    public static String dateToStamp(String s) throws ParseException {
        // Parses in the default time zone, giving that zone's midnight, and returns epoch
        // milliseconds as a decimal string; unparseable input raises ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        String res=String.valueOf(ts);
        return res;
    }
    /**
     * 毫秒时间戳转日期
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Long.valueOf throws NumberFormatException for non-numeric input; the date is formatted
        // in the default time zone.
        long lt = Long.valueOf(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * 分钟转毫秒
     */
    public static String minuteToMillis(String minute){
        // The product is computed in int before the cast, so it stays exact only up to 35791
        // minutes; non-numeric input throws NumberFormatException.
        return String.valueOf((long)((Integer.valueOf(minute)*60*1000)));
    }
    /**
     * 毫秒转分钟
     */
    public static String millisToMinute(String Minute){
        // Division truncates toward zero: "150000" gives 2.
        return String.valueOf((int)((Long.valueOf(Minute)/60/1000)));
    }
}
