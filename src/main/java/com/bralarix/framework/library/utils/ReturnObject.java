package com.bralarix.framework.library.utils;

/**
 * 校验结果：是否通过，不通过时的提示
 */
public class ReturnObject {
    public boolean isSuccess;
    private String errorMessage;

    public ReturnObject(boolean isSuccess, String errorMessage) {
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
