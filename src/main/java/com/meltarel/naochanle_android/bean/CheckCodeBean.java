/*
 * Holds a single int status from code verification, which is 0 until set.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 验证码校验结果
 */
public class CheckCodeBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
