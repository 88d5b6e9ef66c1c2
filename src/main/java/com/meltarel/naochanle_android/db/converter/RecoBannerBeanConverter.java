/*
 * Maps a single RecoBannerBean to one fastjson JSON string column for greenDAO and back, with null
 * passed through as null both ways.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.db.bean.RecoBannerBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RecoBannerBeanConverter implements PropertyConverter<RecoBannerBean, String> {
    @Override
    public RecoBannerBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The stored text is one JSON object, parsed directly without splitting.
        return JSON.parseObject(databaseValue, RecoBannerBean.class);
    }

    @Override
    public String convertToDatabaseValue(RecoBannerBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return JSON.toJSONString(entityProperty);
    }
}
