/*
 * Common result wrapper with an int code, a message and a data payload kept as a raw string.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 后台返回数据的公共类
 */
public class ResultBean {
    public int code;
    public String msg; //提示消息
    public String data;
    @Override
    public String toString() {
        // Quotes msg and data, so a null value prints as 'null'.
        return "ResultBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
