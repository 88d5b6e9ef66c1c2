/*
 * Public string fields for a study-start request; nothing here formats or checks them.
 */
package com.meltarel.naochanle_android.bean;

public class StartStudyReqEntity {
   public String start_time;
    public String type; //类型
    public String source_id;
    public String source_name;
    public String user_id;

}
