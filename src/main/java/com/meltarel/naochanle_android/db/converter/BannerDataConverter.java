package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.BannerData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 设计方案中Banner的JsonArray转换
 * 1.将List<BannerData> -> Json_String
 * 2. Json_String -> List<BannerData>
 *
 */
public class BannerDataConverter implements PropertyConverter<List<BannerData>, String> {
    /**
     * Stored form is each element's JSON followed by "#&#", for example two items give
     * {"a":1}#&#{"a":2}#&#. The separator must never occur inside an element's JSON, or reading
     * splits that element apart.
     */
    @Override
    public List<BannerData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // String.split drops the trailing empty piece left by the final separator. An empty string
        // would yield one piece, which Gson reads as a null element, so it maps to an empty list.
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<BannerData> bannerDataList = new ArrayList<>();
        for (String item : pathArray) {
            bannerDataList.add(new Gson().fromJson(item, BannerData.class));
        }
        return bannerDataList;
    }

    @Override
    public String convertToDatabaseValue(List<BannerData> bookList) {
        if (bookList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (BannerData data : bookList) {
            builder.append(new Gson().toJson(data));
            // The separator goes after every element, including the last, which the split on read
            // relies on.
            builder.append("#&#");
        }
        return builder.toString();
    }
}
