/*
 * Keeps a list of BookBean in one text column for greenDAO. Saving writes each element as Gson
 * JSON followed by "#&#"; loading splits on that separator and parses each piece back.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.BookBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BookBeanConverter implements PropertyConverter<List<BookBean>, String> {
    @Override
    public List<BookBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // Null is kept apart from an empty list, which is stored as "".
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // Split drops the empty tail after the last separator. The string "" reads back as an
        // empty list.
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<BookBean> bookBeanList = new ArrayList<>();
        for (String item : pathArray) {
            // A new Gson is built for each piece.
            bookBeanList.add(new Gson().fromJson(item, BookBean.class));
        }
        return bookBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<BookBean> dataList) {
        if (dataList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (BookBean data : dataList) {
            // The separator follows every element, the last too: two beans give
            // "{...}#&#{...}#&#".
            builder.append(new Gson().toJson(data));
            builder.append("#&#");
        }
        return builder.toString();
    }
}
