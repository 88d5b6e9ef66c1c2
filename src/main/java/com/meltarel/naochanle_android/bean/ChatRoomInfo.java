/*
 * Holds chat room details: room id, names, cover image, announcement, mute state, creation time,
 * member count and an int status. Every field except status is a string, so any numeric or boolean
 * reading happens in the caller.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 聊天室信息
 */
public class ChatRoomInfo {

    private String roomid;
    private String name;
    private String nick;
    private String cover_img;
    private String announcement;
    /**
     * Mute state is stored as text, not as a boolean.
     */
    private String muted;
    private String create_time;
    /**
     * Member count is a String; arithmetic on it needs parsing and fails on null.
     */
    private String chatroom_members_count;
    private int status;

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    /**
     * Returns the String in muted unchanged; despite the is prefix no boolean conversion happens,
     * so callers compare its text.
     */
    public String isMuted() {
        return muted;
    }

    public void setMuted(String muted) {
        this.muted = muted;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getChatroom_members_count() {
        return chatroom_members_count;
    }

    public void setChatroom_members_count(String chatroom_members_count) {
        this.chatroom_members_count = chatroom_members_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
