/*
 * Pairs a course id string with an integer course category id. It is a plain holder whose getters
 * return the raw values, null or 0 when unset.
 */
package com.meltarel.naochanle_android.bean.home;

public class DisLikeRequest {
    private int course_cat_id;
    private String course_id;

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
}
