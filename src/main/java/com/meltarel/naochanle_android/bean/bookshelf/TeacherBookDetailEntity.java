/*
 * Carries a teacher's profile fields together with two lists: books as BookDetailEntity items and
 * courses as database CourseListBean items. Every getter replaces null with an empty value, so
 * callers can read the strings and iterate the lists without null checks.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

import com.meltarel.naochanle_android.db.bean.CourseListBean;

import java.util.ArrayList;
import java.util.List;

public class TeacherBookDetailEntity {
    /**
     * teacher_id : 1
     * books : [{"list_id":"","list_name":"","desc":"","num":4,"cover_img":"","pre_online":1,"shelf_id":1,"theme":"","goods_id":"","discount_price":"","price":""},{"list_id":"","list_name":"","desc":"","num":4,"cover_img":"","pre_online":1,"shelf_id":1,"theme":"","goods_id":"","discount_price":"","price":""}]
     */

    private String teacher_id;
    private String teacher_name;
    private String identity;
    private String teacher_avatar;
    private String teacher_des;
    private List<BookDetailEntity> books;
    private List<CourseListBean> teacher_course;

    public String getTeacher_id() {
        return teacher_id == null ? "" : teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name == null ? "" : teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getIdentity() {
        return identity == null ? "" : identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getTeacher_avatar() {
        return teacher_avatar == null ? "" : teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public String getTeacher_des() {
        return teacher_des == null ? "" : teacher_des;
    }

    public void setTeacher_des(String teacher_des) {
        this.teacher_des = teacher_des;
    }

    public List<BookDetailEntity> getBooks() {
        // When books is null, each call builds a new ArrayList that is not stored back. Items
        // added to the returned list are lost until setBooks is given a real list.
        return books == null ? new ArrayList<>() : books;
    }

    public void setBooks(List<BookDetailEntity> books) {
        this.books = books;
    }

    public List<CourseListBean> getTeacher_course() {
        // Follows the same rule as getBooks: while teacher_course is null, each call builds a
        // separate empty list. Two calls return different objects, and neither is kept.
        return teacher_course==null?new ArrayList<>():teacher_course;
    }

    public void setTeacher_course(List<CourseListBean> teacher_course) {
        this.teacher_course = teacher_course;
    }
}
