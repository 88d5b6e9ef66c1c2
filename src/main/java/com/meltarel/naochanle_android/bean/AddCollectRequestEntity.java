/*
 * Request body with public string fields for the user id, type and source id.
 */
package com.meltarel.naochanle_android.bean;

public class AddCollectRequestEntity {

    public String user_id;
    public String type;
    public String source_id;
}
