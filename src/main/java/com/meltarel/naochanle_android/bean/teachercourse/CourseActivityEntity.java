/*
 * Holds one course activity entry: title, desc, cover_img, cat_name and icon as strings, plus an
 * int media_type that reads 0 until set. Each has a plain getter and setter.
 */
package com.meltarel.naochanle_android.bean.teachercourse;

/**
 * 课程活动
 */
public class CourseActivityEntity {

    private String title;
    private String desc;
    private String cover_img;
    private String cat_name;
    private String icon;
    /**
     * Stored exactly as given. No value is checked or mapped to anything here.
     */
    private int media_type;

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

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }
}
