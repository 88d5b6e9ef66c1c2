/*
 * Keeps a list of HistoryData as one string column for greenDAO: saving writes Gson JSON for each
 * element followed by "#&#", and loading splits on that separator and parses each piece with Gson.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.HistoryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HistoryDataConverter implements PropertyConverter<List<HistoryData>, String> {
    @Override
    public List<HistoryData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // Null stays null rather than becoming an empty list.
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // Split drops the trailing empty piece. The value "" reads back as an empty list.
        // Separators inside item JSON would break items.
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<HistoryData> historyDataList = new ArrayList<>();
        for (String item : pathArray) {
            // Pieces are parsed in stored order.
            historyDataList.add(new Gson().fromJson(item, HistoryData.class));
        }
        return historyDataList;
    }

    @Override
    public String convertToDatabaseValue(List<HistoryData> bookList) {
        if (bookList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (HistoryData data : bookList) {
            builder.append(new Gson().toJson(data));
            // Each element, including the last, is followed by the separator: three entries give
            // three JSON pieces, each ended by "#&#".
            builder.append("#&#");
        }
        return builder.toString();
    }
}
