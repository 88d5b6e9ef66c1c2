/*
 * Bare public string fields for a room, muted included, with no accessors or validation.
 */
package com.meltarel.naochanle_android.bean;

public class RequestRoomInfo {
    public String user_id;
    public String name;
    public String cover_img;
    public String roomid;
    public String announcement;
    public String muted;
}
