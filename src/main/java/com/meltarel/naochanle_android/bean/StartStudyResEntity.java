/*
 * Holds two String ids, sr_id and cn_id, which their getters and setters return and replace as-is;
 * both start null.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 开始学习返回
 */
public class StartStudyResEntity {

    private String sr_id;
    private String cn_id;

    public String getSr_id() {
        return sr_id;
    }

    public void setSr_id(String sr_id) {
        this.sr_id = sr_id;
    }

    public String getCn_id() {
        return cn_id;
    }

    public void setCn_id(String cn_id) {
        this.cn_id = cn_id;
    }
}
