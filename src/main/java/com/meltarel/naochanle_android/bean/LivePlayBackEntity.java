/*
 * One list item with a title string and an is_new int that reads 0 until set.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 回放条目
 */
public class LivePlayBackEntity {

    private int is_new;
    private String title;

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
