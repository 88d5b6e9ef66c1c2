/*
 * Converts a list of HotData to one text column and back for greenDAO. Each element is stored as
 * Gson JSON, and "#&#" follows every element as the separator that loading splits on.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.HotData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HotDataConverter implements PropertyConverter<List<HotData>, String> {
    @Override
    public List<HotData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // A null column returns null, not an empty list.
            return null;
        }
        // Split drops the empty piece after the last separator. An empty stored string gives an
        // empty list.
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<HotData> hotDataList = new ArrayList<>();
        for (String item : pathArray) {
            // A piece holding JSON null comes back as a null entry.
            hotDataList.add(new Gson().fromJson(item, HotData.class));
        }
        return hotDataList;
    }

    @Override
    public String convertToDatabaseValue(List<HotData> bookList) {
        if (bookList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (HotData data : bookList) {
            builder.append(new Gson().toJson(data));
            // For one item the stored text is "{...}#&#"; split leaves the single JSON piece.
            builder.append("#&#");
        }
        return builder.toString();
    }
}
