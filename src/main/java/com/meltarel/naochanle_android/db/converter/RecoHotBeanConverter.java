/*
 * Keeps one RecoHotBean in a greenDAO string column as fastjson JSON and parses it back; null maps
 * to null.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.db.bean.RecoHotBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RecoHotBeanConverter  implements PropertyConverter<RecoHotBean, String> {
    @Override
    public RecoHotBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return JSON.parseObject(databaseValue, RecoHotBean.class);
    }

    @Override
    public String convertToDatabaseValue(RecoHotBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // One object means one JSON string here, with no separator appended as in the list
        // converters.
        return JSON.toJSONString(entityProperty);
    }
}
