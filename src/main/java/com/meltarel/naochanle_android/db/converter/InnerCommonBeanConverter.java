/*
 * Stores a list of InnerRecommendBean in one greenDAO string column. Each element becomes Gson
 * JSON followed by "#&#"; loading splits on that separator and parses each piece back as
 * InnerRecommendBean.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.home.InnerRecommendBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class InnerCommonBeanConverter implements PropertyConverter<List<InnerRecommendBean>, String> {
    @Override
    public List<InnerRecommendBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // A null column gives a null list.
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // Split discards the trailing empty piece. The value "" is an empty list. No item's
        // JSON may contain "#&#".
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<InnerRecommendBean> innerCommonBeanList = new ArrayList<>();
        for (String item : pathArray) {
            // Pieces are parsed in stored order, so list order survives a save and load.
            innerCommonBeanList.add(new Gson().fromJson(item, InnerRecommendBean.class));
        }
        return innerCommonBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<InnerRecommendBean> dataList) {
        if (dataList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (InnerRecommendBean data : dataList) {
            builder.append(new Gson().toJson(data));
            // Two beans give "{...}#&#{...}#&#", and an empty list gives "".
            builder.append("#&#");
        }
        return builder.toString();
    }
}
