/*
 * Wraps a single title string behind a getter and setter, and the title is null until set.
 */
package com.meltarel.naochanle_android.bean.order;

/**
 * 我的投票
 */
public class VoteBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
