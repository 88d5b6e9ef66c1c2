/*
 * Groups teachers under one letter key, pairing that letter with the list of TeacherBean entries
 * in the group; both fields stay null until set.
 */
package com.meltarel.naochanle_android.bean;

import com.meltarel.naochanle_android.db.bean.TeacherBean;
import java.util.List;

/**
 * 按首字母分组的老师
 */
public class TeacherEntity {

    private String letter;
    private List<TeacherBean> teachers;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<TeacherBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeacherBean> teachers) {
        this.teachers = teachers;
    }
}
