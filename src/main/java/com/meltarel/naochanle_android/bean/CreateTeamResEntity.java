/*
 * Holds one tid string set by the caller; getTid returns null until setTid has stored a value.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 创建团队结果
 */
public class CreateTeamResEntity {

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
