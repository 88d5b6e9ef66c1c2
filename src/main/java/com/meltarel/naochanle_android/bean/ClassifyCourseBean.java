/*
 * Holds a course category result: a course count, an is_free flag and a list of CourseListBean
 * items. The nested class holds each course's label, id, title, image, price, description,
 * publisher and publication time as strings, and its jump type, new flag and two index values as
 * ints. All accessors return the raw fields, so unset strings and lists are null and unset ints
 * are 0.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

public class ClassifyCourseBean {

    /**
     * course_count is stored separately, and nothing in this class keeps it equal to course_list's
     * size.
     */
    private int course_count;
    private int is_free;
    /**
     * Null until set; the getter returns this list itself, so callers that change it change this
     * bean.
     */
    private List<CourseListBean> course_list;

    public int getCourse_count() {
        return course_count;
    }

    public void setCourse_count(int course_count) {
        this.course_count = course_count;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public List<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListBean> course_list) {
        this.course_list = course_list;
    }

    /**
     * Static nested class, so it can be created without an outer ClassifyCourseBean.
     */
    public static class CourseListBean {
        private String course_label;
        private String course_id;
        /**
         * jump_type is an int here, while BrowseRequest keeps its jump_type as a String.
         */
        private int jump_type;
        private String course_title;
        private String course_image;
        /**
         * The price is kept as a String, so arithmetic needs parsing at the caller.
         */
        private String course_price;
        private String course_des;
        /**
         * is_new, knowledge_index and easy_index are ints that read 0 until set.
         */
        private int is_new;
        private int knowledge_index;
        private int easy_index;
        private String press;
        private String publication_time;

        public String getCourse_label() {
            return course_label;
        }

        public void setCourse_label(String course_label) {
            this.course_label = course_label;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public String getCourse_image() {
            return course_image;
        }

        public void setCourse_image(String course_image) {
            this.course_image = course_image;
        }

        public String getCourse_price() {
            return course_price;
        }

        public void setCourse_price(String course_price) {
            this.course_price = course_price;
        }

        public String getCourse_des() {
            return course_des;
        }

        public void setCourse_des(String course_des) {
            this.course_des = course_des;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public int getKnowledge_index() {
            return knowledge_index;
        }

        public void setKnowledge_index(int knowledge_index) {
            this.knowledge_index = knowledge_index;
        }

        public int getEasy_index() {
            return easy_index;
        }

        public void setEasy_index(int easy_index) {
            this.easy_index = easy_index;
        }

        public String getPress() {
            return press;
        }

        public void setPress(String press) {
            this.press = press;
        }

        public String getPublication_time() {
            return publication_time;
        }

        public void setPublication_time(String publication_time) {
            this.publication_time = publication_time;
        }
    }
}
