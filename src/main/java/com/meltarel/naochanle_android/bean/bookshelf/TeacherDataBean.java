/*
 * Carries one teacher entry: id, name, avatar, identity and list_banner strings plus two int
 * flags, is_exist and is_teacher_guide. It can be built empty and filled through setters, or
 * filled at once through the seven-argument constructor; nothing is checked either way.
 */
package com.meltarel.naochanle_android.bean.bookshelf;

/**
 * 书籍/课程详情中的老师信息
 */
public class TeacherDataBean {

    private String teacher_id;
    private String teacher_name;
    private String teacher_avatar;
    private String identity;
    private String list_banner;
    private int is_exist;
    private int is_teacher_guide;

    /**
     * Leaves every string null and both flags at 0, and keeps the class creatable without
     * arguments.
     */
    public TeacherDataBean() {
    }

    /**
     * Arguments are positional and the first five are all strings, so swapping two of them, such
     * as name and avatar, still compiles and silently stores each in the wrong field.
     */
    public TeacherDataBean(String teacher_id, String teacher_name, String teacher_avatar, String identity, String list_banner, int is_exist, int is_teacher_guide) {
        this.teacher_id = teacher_id;
        this.teacher_name = teacher_name;
        this.teacher_avatar = teacher_avatar;
        this.identity = identity;
        this.list_banner = list_banner;
        this.is_exist = is_exist;
        this.is_teacher_guide = is_teacher_guide;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getList_banner() {
        return list_banner;
    }

    public void setList_banner(String list_banner) {
        this.list_banner = list_banner;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    public int getIs_teacher_guide() {
        return is_teacher_guide;
    }

    public void setIs_teacher_guide(int is_teacher_guide) {
        this.is_teacher_guide = is_teacher_guide;
    }
}
