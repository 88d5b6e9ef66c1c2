/*
 * Carries one teacher's intro data: the TeacherBean itself plus four separate lists of related
 * items, each typed by its own static nested bean. Every field is a plain property with a getter
 * and setter and no logic, so nothing is validated, copied or defaulted. A list that was never set
 * is null rather than empty, so callers must check before iterating. The nested beans share field
 * shapes such as is_new and a title or name with an image, but they are distinct types and cannot
 * be used in place of each other.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.TeacherBean;
import java.util.List;

/**
 * 老师简介
 */
public class TeacherIntroEntity {

    /**
     * The teacher record itself; the four lists below sit beside it rather than inside
     * TeacherBean.
     */
    private TeacherBean teacher;
    private List<TeacherWritingBean> teacherWriting;
    private List<TeacherCourseBean> teacherCourse;
    private List<TeacherBookBean> teacherBook;
    /**
     * Its element type TeacherWeekCourse uses id rather than course_id, but otherwise carries the
     * same title, banner_img and is_new fields as TeacherCourseBean, plus jump_type.
     */
    private List<TeacherWeekCourse> teacherWeekCourse;

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public List<TeacherWritingBean> getTeacherWriting() {
        return teacherWriting;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getTeacherWriting.
     */
    public void setTeacherWriting(List<TeacherWritingBean> teacherWriting) {
        this.teacherWriting = teacherWriting;
    }

    public List<TeacherCourseBean> getTeacherCourse() {
        return teacherCourse;
    }

    public void setTeacherCourse(List<TeacherCourseBean> teacherCourse) {
        this.teacherCourse = teacherCourse;
    }

    public List<TeacherBookBean> getTeacherBook() {
        return teacherBook;
    }

    public void setTeacherBook(List<TeacherBookBean> teacherBook) {
        this.teacherBook = teacherBook;
    }

    public List<TeacherWeekCourse> getTeacherWeekCourse() {
        return teacherWeekCourse;
    }

    public void setTeacherWeekCourse(List<TeacherWeekCourse> teacherWeekCourse) {
        this.teacherWeekCourse = teacherWeekCourse;
    }

    /**
     * Book entry; its int flags are primitives, so each reads as 0 when never set rather than
     * null.
     */
    public static class TeacherBookBean {

        private String book_id;
        private String name;
        private String book_img;
        /**
         * pre_online, like is_new, is a raw int with no range check; any int value is stored
         * unchanged.
         */
        private int pre_online;
        private int is_new;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBook_img() {
            return book_img;
        }

        public void setBook_img(String book_img) {
            this.book_img = book_img;
        }

        public int getPre_online() {
            return pre_online;
        }

        public void setPre_online(int pre_online) {
            this.pre_online = pre_online;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }
    }

    /**
     * Course entry keyed by course_id, with a banner image in place of the book_img used by book
     * and writing entries.
     */
    public static class TeacherCourseBean {

        private String course_id;
        private String title;
        private String banner_img;
        private int is_new;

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

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }
    }

    /**
     * Week course entry; jump_type is kept as a raw int and is not interpreted anywhere in this
     * class.
     */
    public static class TeacherWeekCourse {

        private String id;
        private String title;
        private String banner_img;
        private int jump_type;
        private int is_new;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }
    }

    /**
     * Writing entry carrying a raw int type code alongside is_new; both ints read as 0 until set.
     */
    public static class TeacherWritingBean {

        private String id;
        private int type;
        private int is_new;
        private String name;
        private String book_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getName() {
            return name;
        }

        public String getBook_img() {
            return book_img;
        }
    }
}
