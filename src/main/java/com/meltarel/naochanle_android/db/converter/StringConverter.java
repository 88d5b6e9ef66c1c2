package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of strings in one column: each element is written as a JSON string literal and
 * followed by the separator "#&#", so ["a","b"] becomes "\"a\"#&#\"b\"#&#".
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // String.split drops trailing empty pieces, so the separator after the last element adds
        // no extra entry; an empty list stores "" and reads back as an empty list.
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> idsList = Arrays.asList(databaseValue.split("#&#"));
        List<String> blogBeanList = new ArrayList<>();
        for (String ids : idsList) {
            blogBeanList.add(new Gson().fromJson(ids, String.class));
        }
        return blogBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (String blogBean : entityProperty) {
                String s = new Gson().toJson(blogBean);
                sb.append(s);
                sb.append("#&#");
            }
            return sb.toString();
        }
    }
}
