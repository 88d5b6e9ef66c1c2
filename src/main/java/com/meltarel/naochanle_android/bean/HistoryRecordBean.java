/*
 * Carries one int result flag, is_success, which reads 0 until setIs_success stores another value.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 学习记录上报结果
 */
public class HistoryRecordBean {

    private int is_success;

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }
}
