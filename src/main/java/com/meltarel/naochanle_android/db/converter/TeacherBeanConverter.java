/*
 * Lets greenDAO store a single TeacherBean in one TEXT column as its fastjson JSON text and
 * rebuild it on read; a null bean is stored as null and a null column reads back as null.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.db.bean.TeacherBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TeacherBeanConverter implements PropertyConverter<TeacherBean, String> {

    @Override
    public TeacherBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return JSON.parseObject(databaseValue, TeacherBean.class);
    }

    @Override
    public String convertToDatabaseValue(TeacherBean entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return JSON.toJSONString(entityProperty);
        }
    }
}
