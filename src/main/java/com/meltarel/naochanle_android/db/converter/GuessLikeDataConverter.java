/*
 * Stores a list of GuessLikeData in one greenDAO string column. Each element is written as Gson
 * JSON followed by "#&#"; loading splits on that separator, skips empty pieces, and parses the
 * rest with Gson.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.GuessLikeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 设计方案中GuessLike的JsonArray转换
 * 1.将List<GuessLikeData> -> Json_String
 * 2. Json_String -> List<GuessLikeData>
 *
 */
public class GuessLikeDataConverter implements PropertyConverter<List<GuessLikeData>, String> {
    @Override
    public List<GuessLikeData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // A null column gives a null list, while "" gives an empty one through the skip below.
            return null;
        }
        // Split drops the empty tail left by the final separator. An empty stored string gives one
        // empty item, which is skipped.
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<GuessLikeData> guessLikeDataList = new ArrayList<>();
        for (String item : pathArray) {
            // Empty pieces can also sit between two separators, as in "{...}#&##&#{...}"; those
            // are dropped too, so the result may hold fewer entries than the separators suggest.
            if (item.isEmpty()) {
                continue;
            }
            guessLikeDataList.add(new Gson().fromJson(item, GuessLikeData.class));
        }
        return guessLikeDataList;
    }

    @Override
    public String convertToDatabaseValue(List<GuessLikeData> bookList) {
        if (bookList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (GuessLikeData data : bookList) {
            builder.append(new Gson().toJson(data));
            builder.append("#&#");
        }
        return builder.toString();
    }
}
