/*
 * Carries a single title string; getTitle returns null until setTitle has stored one.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 发布话题结果
 */
public class DiscussResEntity {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
