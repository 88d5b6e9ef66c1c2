/*
 * Lets greenDAO store a list of TeacherCourseBean objects in one TEXT column: each element's Gson
 * JSON is appended with a trailing "#&#", and reading splits on that separator and parses each
 * piece back. Null maps to null both ways.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.home.TeacherCourseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TeacherCourseBeanConverter implements PropertyConverter<List<TeacherCourseBean>, String> {

    @Override
    public List<TeacherCourseBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        List<String> idsList = Arrays.asList(databaseValue.split("#&#"));
        List<TeacherCourseBean> blogBeanList = new ArrayList<>();
        for (String ids : idsList) {
            // Splitting "" yields one empty piece; skipping it means an empty list, stored as "",
            // reads back as an empty list.
            if (ids.isEmpty()) {
                continue;
            }
            blogBeanList.add(new Gson().fromJson(ids, TeacherCourseBean.class));
        }
        return blogBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<TeacherCourseBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (TeacherCourseBean blogBean : entityProperty) {
                String s = new Gson().toJson(blogBean);
                sb.append(s);
                sb.append("#&#");
            }
            return sb.toString();
        }
    }
}
