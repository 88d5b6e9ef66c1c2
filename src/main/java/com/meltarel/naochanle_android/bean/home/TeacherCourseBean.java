/*
 * Carries one course record: identifiers, title, banner image, media type, description, an is_new
 * flag kept as an int, and the linked TeacherBean. Values come in through the eight-argument
 * constructor or the setters and come out through matching getters; only the description is
 * altered on the way out.
 */
package com.meltarel.naochanle_android.bean.home;

import com.meltarel.naochanle_android.db.bean.TeacherBean;

public class TeacherCourseBean {

    private String course_id;
    private String title;
    private String banner_img;
    private int media_type;
    private String teacher_id;

    private String desc;
    private int is_new;

    /**
     * The last argument fills teacherData, which is declared below the constructors; where a field
     * is declared doesn't affect this assignment.
     */
    public TeacherCourseBean(String course_id, String title, String banner_img, int media_type, String teacher_id, String desc, int is_new, TeacherBean teacherData) {
        this.course_id = course_id;
        this.title = title;
        this.banner_img = banner_img;
        this.media_type = media_type;
        this.teacher_id = teacher_id;
        this.desc = desc;
        this.is_new = is_new;
        this.teacherData = teacherData;
    }

    public TeacherCourseBean() {
    }

    /**
     * Stays null after the no-argument constructor unless setTeacherData is called.
     */
    private TeacherBean teacherData;

    public String getDesc() {
        // Returns an empty string in place of null, so an unset description reads as ""; the other
        // String getters here return null in that case.
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }


    public TeacherBean getTeacherData() {
        return teacherData;
    }

    public void setTeacherData(TeacherBean teacherData) {
        this.teacherData = teacherData;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
