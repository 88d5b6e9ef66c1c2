/*
 * Stores one HotteacherarticleBean as a fastjson string in a greenDAO column and parses it back; a
 * null value maps to null each way.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.bean.home.HotteacherarticleBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HotteacherarticleBeanConverter implements PropertyConverter<HotteacherarticleBean, String> {
    @Override
    public HotteacherarticleBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return JSON.parseObject(databaseValue, HotteacherarticleBean.class);
    }

    @Override
    public String convertToDatabaseValue(HotteacherarticleBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // The object is written as a single JSON text with no separators, unlike the list
        // converters.
        return JSON.toJSONString(entityProperty);
    }
}
