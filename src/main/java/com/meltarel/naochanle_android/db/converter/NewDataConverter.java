/*
 * Saves a list of NewData as one string for greenDAO: each element is Gson JSON ended by "#&#",
 * and loading splits on that separator and parses every piece with Gson.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.NewData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class NewDataConverter implements PropertyConverter<List<NewData>, String> {
    @Override
    public List<NewData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // Null in, null out, so a missing value stays apart from an empty list.
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // The empty tail after the final separator is dropped by split. An empty stored string
        // reads back as an empty list.
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<NewData> newDataList = new ArrayList<>();
        for (String item : pathArray) {
            // A null element was written as the text null and reads back as a null entry.
            newDataList.add(new Gson().fromJson(item, NewData.class));
        }
        return newDataList;
    }

    @Override
    public String convertToDatabaseValue(List<NewData> bookList) {
        if (bookList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (NewData data : bookList) {
            builder.append(new Gson().toJson(data));
            // The separator follows the last element too.
            builder.append("#&#");
        }
        return builder.toString();
    }
}
