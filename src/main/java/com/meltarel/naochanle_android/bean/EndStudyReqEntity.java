/*
 * Carries a single public end_time string, which nothing here parses or validates.
 */
package com.meltarel.naochanle_android.bean;

public class EndStudyReqEntity {
    //end_time: 结束时间

    public String end_time;
}
