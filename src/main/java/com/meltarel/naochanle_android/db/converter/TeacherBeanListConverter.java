/*
 * Lets greenDAO store a list of TeacherBean objects in one TEXT column: each element is written as
 * Gson JSON followed by "#&#", and reading splits on the separator and parses each piece. Null
 * maps to null in both directions.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.TeacherBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TeacherBeanListConverter implements PropertyConverter<List<TeacherBean>, String> {

    @Override
    public List<TeacherBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // An empty list is stored as "", which is returned here as an empty list rather than split
        // into a single empty piece.
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> idsList = Arrays.asList(databaseValue.split("#&#"));
        List<TeacherBean> blogBeanList = new ArrayList<>();
        for (String ids : idsList) {
            blogBeanList.add(new Gson().fromJson(ids, TeacherBean.class));
        }
        return blogBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<TeacherBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (TeacherBean blogBean : entityProperty) {
                String s = new Gson().toJson(blogBean);
                sb.append(s);
                sb.append("#&#");
            }
            return sb.toString();
        }
    }
}
