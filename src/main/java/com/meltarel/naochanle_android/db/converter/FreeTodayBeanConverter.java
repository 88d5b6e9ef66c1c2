/*
 * Persists a list of FreeTodayBean as one text column through greenDAO. Saving writes Gson JSON
 * for each element ended by "#&#"; loading splits on that separator and parses each piece.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.home.FreeTodayBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class FreeTodayBeanConverter implements PropertyConverter<List<FreeTodayBean>, String> {
    @Override
    public List<FreeTodayBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // Null is returned for a null column rather than an empty list.
            return null;
        }
        // Split discards the empty piece after the final separator. An empty stored string turns
        // into an empty list.
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<FreeTodayBean> freeTodayBeanList = new ArrayList<>();
        for (String item : pathArray) {
            // Elements return in their stored order; a piece holding the JSON text null becomes a
            // null entry.
            freeTodayBeanList.add(new Gson().fromJson(item, FreeTodayBean.class));
        }
        return freeTodayBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<FreeTodayBean> dataList) {
        if (dataList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (FreeTodayBean data : dataList) {
            builder.append(new Gson().toJson(data));
            // For an empty list the loop appends nothing, so "" is stored.
            builder.append("#&#");
        }
        return builder.toString();
    }
}
