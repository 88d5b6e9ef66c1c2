/*
 * Groups a list of TeacherArticalBean under a name and a title. The list is stored and returned by
 * reference, so edits made through getList change this entity, and it stays null until setList
 * runs.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

/**
 * 老师文章分组
 */
public class TeacherArticalEntity {

    private String name;
    private String title;
    private List<TeacherArticalBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TeacherArticalBean> getList() {
        return list;
    }

    public void setList(List<TeacherArticalBean> list) {
        this.list = list;
    }
}
