/*
 * Groups three request values. page_sign and course_id are strings that stay null until set, and
 * course_cat_id is an int that defaults to 0. Every getter returns its field unchanged.
 */
package com.meltarel.naochanle_android.bean;

public class RelatedRecoParameter {

    private String page_sign;
    private int course_cat_id;
    private String course_id;

    public String getPage_sign() {
        return page_sign;
    }

    public void setPage_sign(String page_sign) {
        this.page_sign = page_sign;
    }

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
