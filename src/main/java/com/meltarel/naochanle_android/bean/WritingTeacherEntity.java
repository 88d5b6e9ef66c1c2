/*
 * Holds one teacher's avatar, title, description and id together with a list of WritingsBean
 * entries. All are plain properties; the setter stores the list reference itself, so later edits
 * to that list show through getWritings, and an unset list is null.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 写作老师
 */
public class WritingTeacherEntity {

    private String teacher_avatar;
    private String title;
    private String desc;
    private List<WritingsBean> writings;
    private String teacher_id;

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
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

    public List<WritingsBean> getWritings() {
        return writings;
    }

    public void setWritings(List<WritingsBean> writings) {
        this.writings = writings;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }
}
