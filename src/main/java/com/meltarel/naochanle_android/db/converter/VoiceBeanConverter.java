/*
 * Lets greenDAO store a list of VoiceBean objects in one TEXT column: each element's Gson JSON is
 * written followed by "#&#", and reading splits on the separator and parses each non-empty piece.
 * Null maps to null both ways.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.VoiceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class VoiceBeanConverter implements PropertyConverter<List<VoiceBean>, String> {

    @Override
    public List<VoiceBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        List<String> idsList = Arrays.asList(databaseValue.split("#&#"));
        List<VoiceBean> blogBeanList = new ArrayList<>();
        for (String ids : idsList) {
            // The "" written for an empty list splits into one empty piece; skipping it returns an
            // empty list instead of handing "" to Gson as a bean.
            if (!ids.isEmpty()) {
                blogBeanList.add(new Gson().fromJson(ids, VoiceBean.class));
            }
        }
        return blogBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<VoiceBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (VoiceBean blogBean : entityProperty) {
                String s = new Gson().toJson(blogBean);
                sb.append(s);
                sb.append("#&#");
            }
            return sb.toString();
        }
    }
}
