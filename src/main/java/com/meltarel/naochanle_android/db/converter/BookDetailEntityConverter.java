/*
 * Turns a list of BookDetailEntity into a single string column and back for greenDAO. Writing puts
 * a trailing "#&#" after each element's Gson JSON; reading splits on "#&#" and parses each piece.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BookDetailEntityConverter implements PropertyConverter<List<BookDetailEntity>, String> {
    @Override
    public List<BookDetailEntity> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // Null in means null out, keeping a missing value distinct from an empty list.
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // Split discards the trailing empty piece. The stored value "" reads back as an empty list. A
        // "#&#" inside an item's JSON would cut it in two.
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<BookDetailEntity> categorylist = new ArrayList<>();
        for (String item : pathArray) {
            // A null element was written as the JSON text null, and Gson reads that back as a null
            // entry.
            categorylist.add(new Gson().fromJson(item, BookDetailEntity.class));
        }
        return categorylist;
    }

    @Override
    public String convertToDatabaseValue(List<BookDetailEntity> bookList) {
        if (bookList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (BookDetailEntity data : bookList) {
            builder.append(new Gson().toJson(data));
            builder.append("#&#");
        }
        return builder.toString();
    }
}
