/*
 * Converts a Unix timestamp given as a string of seconds into a date string, using the default
 * pattern when no format is given and returning "" for missing input.
 */
package com.meltarel.naochanle_android.ui.home

import java.text.SimpleDateFormat
import java.util.Date

class TimeDataUtils {

    companion object{
        fun timeStamp2Date(seconds: String?, format: String?): String {
            //如果传入的时间戳为null、空字符串或"null"，则输出空字符串
            if (seconds == null || seconds.isEmpty()||seconds.equals("null")) {
                return ""
            }
            var format = format
            //没有传入date格式，则使用默认格式
            if (format == null || format.isEmpty()) {
                format = "yyyy-MM-dd HH:mm:ss"
            }
            //时间日期格式化对象
            val sdf = SimpleDateFormat(format)
            //时间戳单位是秒，需要加000转成毫秒
            val lSeconds = java.lang.Long.parseLong("${seconds}000")

            return sdf.format(Date(lSeconds))
        }
    }
}
