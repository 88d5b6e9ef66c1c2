/*
 * Stores a single RecoNewBean as fastjson JSON in one greenDAO text column and reads it back,
 * passing null through both ways.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.db.bean.RecoNewBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RecoNewBeanConverter  implements PropertyConverter<RecoNewBean, String> {
    @Override
    public RecoNewBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The stored text is parsed as one JSON object into RecoNewBean.
        return JSON.parseObject(databaseValue, RecoNewBean.class);
    }

    @Override
    public String convertToDatabaseValue(RecoNewBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return JSON.toJSONString(entityProperty);
    }
}
