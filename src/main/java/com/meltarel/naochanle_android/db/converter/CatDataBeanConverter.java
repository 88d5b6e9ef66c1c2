/*
 * Maps a single CatDataBean to a fastjson string column and back for greenDAO, with null kept as
 * null in both directions.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.bean.home.CatDataBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class CatDataBeanConverter implements PropertyConverter<CatDataBean, String> {
    @Override
    public CatDataBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The whole column is one JSON object, parsed straight into CatDataBean without any
        // separator splitting.
        return JSON.parseObject(databaseValue, CatDataBean.class);
    }

    @Override
    public String convertToDatabaseValue(CatDataBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return JSON.toJSONString(entityProperty);
    }
}
