/*
 * Wraps one code string, which stays null until setCode is called.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 获取验证码结果
 */
public class GetCodeBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
