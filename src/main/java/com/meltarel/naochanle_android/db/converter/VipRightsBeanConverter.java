/*
 * Lets greenDAO store a list of VipRightsBean objects in one TEXT column by writing each element's
 * Gson JSON followed by "#&#", then splitting on that separator and parsing each piece on read.
 * Null maps to null both ways.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.VipRightsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class VipRightsBeanConverter implements PropertyConverter<List<VipRightsBean>, String> {

    @Override
    public List<VipRightsBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        // For "{a}#&#{b}#&#" split drops the trailing empty piece and gives two JSON strings, so
        // the list comes back with two beans in their written order.
        List<String> idsList = Arrays.asList(databaseValue.split("#&#"));
        List<VipRightsBean> blogBeanList = new ArrayList<>();
        for (String ids : idsList) {
            blogBeanList.add(new Gson().fromJson(ids, VipRightsBean.class));
        }
        return blogBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<VipRightsBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (VipRightsBean blogBean : entityProperty) {
                String s = new Gson().toJson(blogBean);
                sb.append(s);
                sb.append("#&#");
            }
            return sb.toString();
        }
    }
}
