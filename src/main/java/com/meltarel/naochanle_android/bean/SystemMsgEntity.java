/*
 * Holds a single int unread count, which reads 0 until setUnread is called.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 系统消息
 */
public class SystemMsgEntity {

    private int unread;

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
