/*
 * Maps one RecommendBean to a fastjson JSON string for greenDAO storage and back; a null value
 * stays null in either direction.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.bean.home.RecommendBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RecommendBeanConverter implements PropertyConverter<RecommendBean, String> {
    @Override
    public RecommendBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The whole column is read as a single JSON object, not a separated list.
        return JSON.parseObject(databaseValue, RecommendBean.class);
    }

    @Override
    public String convertToDatabaseValue(RecommendBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return JSON.toJSONString(entityProperty);
    }
}
