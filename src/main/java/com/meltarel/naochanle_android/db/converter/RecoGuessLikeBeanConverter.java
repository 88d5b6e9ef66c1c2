/*
 * Stores one RecoGuessLikeBean in a greenDAO text column as fastjson JSON and rebuilds it from
 * that text on load; null stays null.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.db.bean.RecoGuessLikeBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RecoGuessLikeBeanConverter implements PropertyConverter<RecoGuessLikeBean, String> {
    @Override
    public RecoGuessLikeBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return JSON.parseObject(databaseValue, RecoGuessLikeBean.class);
    }

    @Override
    public String convertToDatabaseValue(RecoGuessLikeBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // The whole object is written as one JSON string, which the parse in
        // convertToEntityProperty reads back.
        return JSON.toJSONString(entityProperty);
    }
}
