/*
 * Lets greenDAO keep a single VipCardBean in one TEXT column as fastjson JSON text, parsing it
 * back on read; null is stored as null and a null column reads back as null.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.db.bean.VipCardBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class VipCardBeanConverter implements PropertyConverter<VipCardBean, String> {

    @Override
    public VipCardBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return JSON.parseObject(databaseValue, VipCardBean.class);
    }

    @Override
    public String convertToDatabaseValue(VipCardBean entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return JSON.toJSONString(entityProperty);
        }
    }
}
