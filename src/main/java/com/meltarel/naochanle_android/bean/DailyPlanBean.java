package com.meltarel.naochanle_android.bean;

/**
 * Plain request/response holder. Time values are kept as strings; num and status default to 0.
 */
public class DailyPlanBean {
//    plan_id 日学习计划id
//    user_id 用户id
//    time 提醒时间
//    num 已学会时长
//    status 提醒状态
//    type 计划类型
//    created_at 提醒时间
//    registrationid 极光推送集成id


    public String plan_id;
    public String user_id;
    public String time;
    public int num;
    public int status;
    public int type;
    public String created_at;
    public String registrationid;
}
