/*
 * Saves a list of CommonBean as one string for greenDAO. Each element is written as Gson JSON
 * followed by "#&#", and on load the string is split on that separator and each piece parsed with
 * Gson.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.home.CommonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CommonBeanConverter implements PropertyConverter<List<CommonBean>, String> {
    @Override
    public List<CommonBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // A null column stays a null list.
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // Split drops the empty tail after the last separator. The stored value "" gives an empty
        // list. No item's JSON may contain "#&#".
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<CommonBean> commonDataBeanList = new ArrayList<>();
        for (String item : pathArray) {
            commonDataBeanList.add(new Gson().fromJson(item, CommonBean.class));
        }
        return commonDataBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<CommonBean> dataList) {
        if (dataList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (CommonBean data : dataList) {
            // The separator goes after each element, so a single bean is stored as "{...}#&#" and
            // reads back as a one-element list.
            builder.append(new Gson().toJson(data));
            builder.append("#&#");
        }
        return builder.toString();
    }
}
