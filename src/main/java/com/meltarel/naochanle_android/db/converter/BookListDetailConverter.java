/*
 * Stores a list of BookListDetailBean in one greenDAO text column. convertToDatabaseValue writes
 * each element's Gson JSON plus "#&#", and convertToEntityProperty splits on that separator to
 * parse them back in order.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.BookListDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BookListDetailConverter implements PropertyConverter<List<BookListDetailBean>, String> {
    @Override
    public List<BookListDetailBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // No stored value reads back as a null list.
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // The trailing separator leaves an empty last piece that split drops. An empty column
        // value gives an empty list.
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<BookListDetailBean> booklistDetailData = new ArrayList<>();
        for (String item : pathArray) {
            // One Gson instance is created per piece, and each parse is independent of the others.
            booklistDetailData.add(new Gson().fromJson(item, BookListDetailBean.class));
        }
        return booklistDetailData;
    }

    @Override
    public String convertToDatabaseValue(List<BookListDetailBean> detailBeanList) {
        if (detailBeanList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (BookListDetailBean data : detailBeanList) {
            builder.append(new Gson().toJson(data));
            // Two items produce "{...}#&#{...}#&#"; splitting that yields exactly two pieces.
            builder.append("#&#");
        }
        return builder.toString();
    }
}
