/*
 * Persists a list of BookDetailBean as one string for greenDAO: each element becomes Gson JSON
 * ended by "#&#", and loading splits on the same separator and parses every piece with Gson.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.BookDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BookDetailBeanConverter implements PropertyConverter<List<BookDetailBean>, String> {
    @Override
    public List<BookDetailBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // A null column gives a null list, not an empty one.
            return null;
        }
        // The empty piece after the final separator is discarded by split. An empty stored string
        // becomes an empty list.
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<BookDetailBean> bookBeanList = new ArrayList<>();
        for (String item : pathArray) {
            // Pieces are parsed in stored order, so the list comes back in the order it was saved.
            bookBeanList.add(new Gson().fromJson(item, BookDetailBean.class));
        }
        return bookBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<BookDetailBean> bookList) {
        if (bookList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (BookDetailBean data : bookList) {
            builder.append(new Gson().toJson(data));
            // An empty list writes nothing and is stored as "", which the empty check in
            // convertToEntityProperty maps back to an empty list.
            builder.append("#&#");
        }
        return builder.toString();
    }
}
