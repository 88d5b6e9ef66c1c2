/*
 * Holds one course-list entry as a mutable object with eleven fields, a no-argument constructor, a
 * full constructor and a getter and setter for each field. It has no logic, validation or
 * persistence of its own.
 */
package com.meltarel.naochanle_android.db.bean;

/**
 * 课程列表条目
 */
public class CourseListBean {

    private String course_id;
    private String title;
    private String desc;
    private String list_img;
    private String teacher_name;
    /**
     * price and num are kept as strings exactly as supplied. Nothing here parses or checks them,
     * so any arithmetic must convert them first and handle null or non-numeric text.
     */
    private String price;
    private String num;
    /**
     * media_type, is_new and pre_online are primitive ints, so an unset value reads as 0 and never
     * null. free is a String, so it can be null.
     */
    private int media_type;
    private String free;
    private int is_new;
    private int pre_online;

    /**
     * Leaves every String field null and every int field 0 until the setters fill them in.
     */
    public CourseListBean() {
    }

    /**
     * Arguments are assigned one-to-one in field declaration order. Callers passing values by
     * position must keep that order, because several neighbouring parameters share a type and a
     * swap would still compile.
     */
    public CourseListBean(String course_id, String title, String desc, String list_img, String teacher_name, String price, String num, int media_type, String free, int is_new, int pre_online) {
        this.course_id = course_id;
        this.title = title;
        this.desc = desc;
        this.list_img = list_img;
        this.teacher_name = teacher_name;
        this.price = price;
        this.num = num;
        this.media_type = media_type;
        this.free = free;
        this.is_new = is_new;
        this.pre_online = pre_online;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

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

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getPre_online() {
        return pre_online;
    }

    public void setPre_online(int pre_online) {
        this.pre_online = pre_online;
    }
}
