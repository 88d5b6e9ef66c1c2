/*
 * Holds the account cancellation result as a boolean, which is false until set.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 注销账号结果
 */
public class ConfirmLogoutBean {

    private boolean status;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
