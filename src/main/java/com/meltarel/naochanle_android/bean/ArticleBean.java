/*
 * Plain holder for an article's title, description and content plus two int flags. The getters
 * return the raw fields, so unset strings are null and unset flags are 0.
 */
package com.meltarel.naochanle_android.bean;

public class ArticleBean {

    /**
     * is_vip and is_buy are ints rather than booleans and read 0 until set.
     */
    private int is_vip;
    private String title;
    private int is_buy;
    private String description;
    private String content;

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
