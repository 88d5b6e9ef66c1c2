/*
 * Holds a type string, a UserInfo and a public msg read directly without accessors; serializing it
 * with non-null info also requires UserInfo to be Serializable.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.UserInfo;
import java.io.Serializable;

/**
 * 登录返回
 */
public class UserEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public String msg;
    private String type;
    private UserInfo info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserInfo getInfo() {
        return info;
    }

    public void setInfo(UserInfo info) {
        this.info = info;
    }
}
