/*
 * Holds a single msg string with a getter and setter and no other state.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 上传头像返回
 */
public class UserAvatarBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
