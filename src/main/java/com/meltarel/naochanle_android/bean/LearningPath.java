/*
 * Holds four identifiers of mixed types. course_cat_id and behavior_id are ints that default to 0,
 * while course_id and media_id are strings that stay null until set. Every getter returns its
 * field unchanged, with no null-to-empty replacement.
 */
package com.meltarel.naochanle_android.bean;

/**
 * @fileName: com.meltarel.naochanle_android.bean.LearningPath.java
 * 功能：热门课程
 */
public class LearningPath {

    private int course_cat_id;
    private String course_id;
    private String media_id;
    private int behavior_id;

    public int getCourse_cat_id() {
        return course_cat_id;
    }

    public void setCourse_cat_id(int course_cat_id) {
        this.course_cat_id = course_cat_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public int getBehavior_id() {
        return behavior_id;
    }

    public void setBehavior_id(int behavior_id) {
        this.behavior_id = behavior_id;
    }
}
