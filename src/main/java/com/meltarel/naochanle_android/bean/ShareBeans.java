/*
 * Holds course-switching data: a current-course string, a change-course string and a list of
 * Change_courseEntity, each of which pairs a course_id with a course_name. The list getter returns
 * the stored reference, so edits made through it change this object.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 世界详情：切换课程
 */
public class ShareBeans {

    private String current_course_str;
    private String change_course_str;
    /**
     * Null until setChange_course runs, so code iterating it needs a null check.
     */
    private List<Change_courseEntity> change_course;

    public String getCurrent_course_str() {
        return current_course_str;
    }

    public void setCurrent_course_str(String current_course_str) {
        this.current_course_str = current_course_str;
    }

    public String getChange_course_str() {
        return change_course_str;
    }

    public void setChange_course_str(String change_course_str) {
        this.change_course_str = change_course_str;
    }

    public List<Change_courseEntity> getChange_course() {
        return change_course;
    }

    public void setChange_course(List<Change_courseEntity> change_course) {
        this.change_course = change_course;
    }

    /**
     * Static nested class, so an entry can be created without a ShareBeans instance; course_id is
     * a String and both of its fields start null.
     */
    public static class Change_courseEntity {

        private String course_id;
        private String course_name;

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }
    }
}
