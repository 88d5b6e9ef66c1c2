/*
 * Request body with public string fields for the user id, type and topic id.
 */
package com.meltarel.naochanle_android.bean;

public class AttentionReqEntity {

    public String user_id;
    public String type;
    public String topic_id;
}
