/*
 * Carries a title and two separate content strings; each getter and setter only returns or assigns
 * its own field.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 隐私政策弹窗内容
 */
public class PrivacyEntity {

    private String title;
    /**
     * Like the other two fields, this stays null until its setter runs, so either content can be
     * absent.
     */
    private String first_content;
    private String second_content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirst_content() {
        return first_content;
    }

    public void setFirst_content(String first_content) {
        this.first_content = first_content;
    }

    public String getSecond_content() {
        return second_content;
    }

    public void setSecond_content(String second_content) {
        this.second_content = second_content;
    }
}
