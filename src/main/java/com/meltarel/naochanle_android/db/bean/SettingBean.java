/*
 * Pairs a title with a content string for one settings entry. Both are plain mutable fields with
 * no validation.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 设置项
 */
public class SettingBean {

    private String title;
    private String content;

    /**
     * Leaves title and content null until the setters run.
     */
    public SettingBean() {
    }

    public SettingBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
