package com.bralarix.framework.library.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 字符串转换与金额格式化
 */
public class StringUtil {

    /**
     * 转为字符串，null时为""
     */
    public static String getString(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * 金额字符串保留两位小数，空时为"0.00"
     */
    public static String getFormattedMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        return new DecimalFormat("0.00").format(Double.parseDouble(money));
    }

    /**
     * 金额保留两位小数，null时为"0.00"
     */
    public static String getFormatMoney(Double money) {
        if (money == null) {
            return "0.00";
        }
        return new DecimalFormat("0.00").format(money);
    }
}
