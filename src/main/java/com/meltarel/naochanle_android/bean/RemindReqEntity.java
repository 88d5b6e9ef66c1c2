/*
 * Holds a reminder request as seven String fields with per-field accessors plus three bulk
 * writers. save fills list_id, user_id, time and num; the three-argument update replaces time,
 * status and num; the one-argument update changes only status. None of them touches plan_id or
 * list_name, which only their own setters write.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 学习计划提醒
 */
public class RemindReqEntity {

    private String user_id;
    private String plan_id;
    private String list_id;
    private String list_name;
    private String time;
    private String num;
    private String status;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getList_name() {
        return list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Arguments come in the order list_id, user_id, time, num; status keeps its prior value, which
     * is null on a fresh object.
     */
    public void save(String list_id, String user_id, String time, String num) {
        this.list_id = list_id;
        this.user_id = user_id;
        this.time = time;
        this.num = num;
    }

    public void update(String time, String status, String num) {
        this.time = time;
        this.status = status;
        this.num = num;
    }

    /**
     * Single-argument overload of update: time and num are left as they were.
     */
    public void update(String status) {
        this.status = status;
    }
}
