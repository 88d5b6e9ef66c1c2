/*
 * Converts a single RecoHistoryBean to fastjson JSON text for a greenDAO column and back. Null
 * values pass through unchanged in both directions.
 */
package com.meltarel.naochanle_android.db.converter;

import com.alibaba.fastjson.JSON;
import com.meltarel.naochanle_android.db.bean.RecoHistoryBean;

import org.greenrobot.greendao.converter.PropertyConverter;

public class RecoHistoryBeanConverter  implements PropertyConverter<RecoHistoryBean, String> {
        @Override
        public RecoHistoryBean convertToEntityProperty(String databaseValue) {
                if (databaseValue == null) {
                        return null;
                }
                // The column holds one JSON object, so it is parsed straight into RecoHistoryBean
                // with no separator handling.
                return JSON.parseObject(databaseValue, RecoHistoryBean.class);
        }

        @Override
        public String convertToDatabaseValue(RecoHistoryBean entityProperty) {
                if (entityProperty == null) {
                        return null;
                }
                return JSON.toJSONString(entityProperty);
        }
}
