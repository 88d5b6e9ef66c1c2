package com.bralarix.framework.library.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验规则：每条规则有校验方法和不通过时的提示
 */
public enum ValidateRule {
    IS_NOT_EMPTY("内容不能为空") {
        @Override
        boolean check(CharSequence value) {
            return !TextUtils.isEmpty(value) && value.toString().trim().length() > 0;
        }
    },
    IS_MOBILE_NUMBER("请输入正确的手机号码") {
        @Override
        boolean check(CharSequence value) {
            return value != null && Pattern.matches("^1\\d{10}$", value.toString().trim());
        }
    },
    IS_CORRECT_VERIFYCODE("请输入正确的验证码") {
        @Override
        boolean check(CharSequence value) {
            return value != null && Pattern.matches("^\\d{4,6}$", value.toString().trim());
        }
    };

    final String errorMessage;

    ValidateRule(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    abstract boolean check(CharSequence value);
}
