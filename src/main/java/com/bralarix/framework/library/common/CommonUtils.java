package com.bralarix.framework.library.common;

import android.content.Context;

import com.bralarix.framework.library.common.utils.ToastUtil;

/**
 * 通用工具：提示与字符串判断
 */
public class CommonUtils {

    /**
     * 显示提示，isLong为true时显示较长时间
     */
    public static void makeEventToast(Context context, String text, boolean isLong) {
        ToastUtil.makeText(context, text, isLong);
    }

    /**
     * 用Application显示短提示
     */
    public static void makeShortToast(String text) {
        ToastUtil.makeShortText(text);
    }

    /**
     * null、空串或只有空白时为true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
