/*
 * Holds one message list row: id, int type, int read flag, banner image, title, description and
 * creation time, with no logic of its own.
 */
package com.meltarel.naochanle_android.bean.message;

/**
 * 消息列表
 */
public class MessageListBean {

    private String id;
    /**
     * type is an int code with no range check, defaulting to 0.
     */
    private int type;
    /**
     * is_read is an int defaulting to 0, so a bean whose setter never runs reports 0.
     */
    private int is_read;
    private String banner_img;
    private String title;
    private String desc;
    /**
     * createtime is a plain string; nothing here parses or sorts by it.
     */
    private String createtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
