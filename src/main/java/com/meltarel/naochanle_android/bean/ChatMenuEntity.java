/*
 * The menu icon is an int, while the unread count is kept as a String.
 */
package com.meltarel.naochanle_android.bean;

public class ChatMenuEntity {

    public int menu_icon;
    public String menu_name;
    public String unReadCount;
}
