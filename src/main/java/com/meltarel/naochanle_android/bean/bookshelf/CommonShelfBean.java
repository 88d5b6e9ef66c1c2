/*
 * Holds a shelf item's title, description and cover string plus two int flags, is_new and
 * pre_online, as plain properties with no logic.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

/**
 * 书架条目
 */
public class CommonShelfBean {

    private String title;
    private String desc;
    private String cover;
    /**
     * Both flags are primitive ints, so an item never given them reads as 0, and any other int is
     * stored unchanged.
     */
    private int is_new;
    private int pre_online;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
    }
}
