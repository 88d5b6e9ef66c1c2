/*
 * Represents one member as Serializable mutable state: account, nickname and avatar strings, an
 * int type and a check flag, each behind a plain getter and setter.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;

/**
 * 聊天室成员
 */
public class RoomMemberBean implements Serializable {
    /**
     * Serialization compares this number, so altering it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String accid;
    private String nick;
    private String avator;
    private int type;
    /**
     * Starts false; setCheck is the only writer.
     */
    private boolean check;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
