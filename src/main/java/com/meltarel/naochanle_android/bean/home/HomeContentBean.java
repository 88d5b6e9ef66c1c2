/*
 * Describes one home-screen section: its type, name, top banner and style, plus six item lists.
 * Free-today cards, teachers, teacher courses, books, weekly courses and a general list each have
 * their own field. Unlike the string getters, the list getters return the stored reference
 * unchanged, so any list can be null and callers must check before iterating.
 */
package com.meltarel.naochanle_android.bean.home;

import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.TeacherBean;

import java.util.List;

/**
 * 不同类型会有一样的段位，后台联调为准
 */
public class HomeContentBean {

    /**
     * styletype : 顶部banner展示样式 1大banner 2翻牌板 3浮动展示
     * category_id : 1
     * type : 类型 1精选 2专刊 3电视节目 4最新图书 5独家畅销',
     * name : 电视节目名称
     * topbanner : banner地址
     * styletype :样式类型
     */

    private int styletype;
    private int type;
    private String name;
    private String topbanner;
    private List<FreeTodayBean> free_today_list;
    private List<TeacherBean> teacher_list;
    private List<CommonBean> teacher_course_list;
    private List<BookBean> book_list;
    private List<CommonBean> week_course_list;
    private List<CommonBean> general_list;

    /**
     * Lists are stored as given, not copied, so later changes to a caller's list show through this
     * bean, and the reverse. Note the order: type, name and topbanner come before styletype, while
     * the fields declare styletype first.
     */
    public HomeContentBean(int type,String name,String topbanner,int styletype,
                           List<FreeTodayBean> freeTodayBeanList,
                           List<TeacherBean> teacherBeanList,
                           List<CommonBean> teacherCourseList,
                           List<BookBean> bookList,
                           List<CommonBean> weekCourseList,
                           List<CommonBean> generalList) {
        this.type = type;
        this.name = name;
        this.topbanner = topbanner;
        this.styletype = styletype;
        free_today_list = freeTodayBeanList;
        teacher_list = teacherBeanList;
        teacher_course_list = teacherCourseList;
        book_list = bookList;
        week_course_list = weekCourseList;
        general_list = generalList;
    }

    /**
     * Leaves every list null and both ints 0. After using this constructor, set the needed lists
     * before reading them.
     */
    public HomeContentBean() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTopbanner() {
        return topbanner==null?"":topbanner;
    }

    public void setTopbanner(String topbanner) {
        this.topbanner = topbanner;
    }

    public int getStyletype() {
        return styletype;
    }

    public void setStyletype(int styletype) {
        this.styletype = styletype;
    }

    public List<FreeTodayBean> getFree_today_list() {
        // Returns null when the list is unset; there is no empty fallback as there is in the
        // string getters above.
        return free_today_list;
    }

    public void setFree_today_list(List<FreeTodayBean> free_today_list) {
        this.free_today_list = free_today_list;
    }

    public List<TeacherBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public List<CommonBean> getTeacher_course_list() {
        return teacher_course_list;
    }

    public void setTeacher_course_list(List<CommonBean> teacher_course_list) {
        this.teacher_course_list = teacher_course_list;
    }

    public List<BookBean> getBook_list() {
        return book_list;
    }

    public void setBook_list(List<BookBean> book_list) {
        this.book_list = book_list;
    }

    public List<CommonBean> getWeek_course_list() {
        return week_course_list;
    }

    public void setWeek_course_list(List<CommonBean> week_course_list) {
        this.week_course_list = week_course_list;
    }

    public List<CommonBean> getGeneral_list() {
        return general_list;
    }

    public void setGeneral_list(List<CommonBean> general_list) {
        this.general_list = general_list;
    }

    @Override
    public String toString() {
        // Prints name and each list directly, so a null shows as null here even though getName
        // would give an empty string. Lists print through their elements' toString. FreeTodayBean
        // and CommonBean do not override it, so those entries appear as class name and hash.
        return "HomeContentBean{" +
                "type=" + type +
                ", name=" + name +
                ", topbanner=" + topbanner +
                ", styletype=" + styletype +
                ", free_today_list=" + free_today_list +
                ", teacher_list=" + teacher_list +
                ", teacher_course_list=" + teacher_course_list +
                ", book_list=" + book_list +
                ", week_course_list=" + week_course_list +
                ", general_list=" + general_list +
                '}';
    }
}
