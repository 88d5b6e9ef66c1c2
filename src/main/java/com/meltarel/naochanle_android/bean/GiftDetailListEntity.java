/*
 * Holds one detail row of four strings: a user name, a mobile number and two time values.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 会员卡赠送明细
 */
public class GiftDetailListEntity {

    private String user_name;
    private String mobile;
    /**
     * Both times are plain strings, not dates, so any comparison or formatting needs parsing by
     * the caller; nothing checks that receive_time comes before end_time.
     */
    private String receive_time;
    private String end_time;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
