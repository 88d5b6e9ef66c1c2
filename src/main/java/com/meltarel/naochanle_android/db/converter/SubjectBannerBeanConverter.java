/*
 * Lets greenDAO store a list of SubjectBannerBean objects in one TEXT column: writing joins each
 * element's Gson JSON with a trailing "#&#", and reading splits on that separator and parses each
 * piece back. Null maps to null both ways.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.db.bean.SubjectBannerBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SubjectBannerBeanConverter implements PropertyConverter<List<SubjectBannerBean>, String> {

    @Override
    public List<SubjectBannerBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // An empty column gives no pieces, so an empty list reads back empty; split also drops the
        // trailing empty piece, so "{a}#&#{b}#&#" yields two.
        List<String> idsList = databaseValue.isEmpty()
                ? new ArrayList<String>() : Arrays.asList(databaseValue.split("#&#"));
        List<SubjectBannerBean> blogBeanList = new ArrayList<>();
        for (String ids : idsList) {
            blogBeanList.add(new Gson().fromJson(ids, SubjectBannerBean.class));
        }
        return blogBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<SubjectBannerBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (SubjectBannerBean blogBean : entityProperty) {
                String s = new Gson().toJson(blogBean);
                sb.append(s);
                sb.append("#&#");
            }
            return sb.toString();
        }
    }
}
