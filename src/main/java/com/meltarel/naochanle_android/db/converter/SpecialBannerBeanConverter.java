/*
 * Persists a list of SpecialBannerBean as one greenDAO string column. Saving writes each element's
 * Gson JSON followed by "#&#"; loading splits on that separator, skips empty pieces and parses the
 * rest with Gson.
 */
package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.SpecialBannerBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SpecialBannerBeanConverter implements PropertyConverter<List<SpecialBannerBean>, String> {
    @Override
    public List<SpecialBannerBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            // A null column yields a null list, while "" yields an empty list through the skip
            // below.
            return null;
        }
        // Split drops the empty piece after the final separator. An empty stored string yields one
        // empty piece, which is skipped. Item JSON must not contain "#&#".
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<SpecialBannerBean> specialBannerBeanList = new ArrayList<>();
        for (String item : pathArray) {
            // An empty piece between two separators, as in "{...}#&##&#{...}", is dropped as well.
            if (item.isEmpty()) {
                continue;
            }
            specialBannerBeanList.add(new Gson().fromJson(item, SpecialBannerBean.class));
        }
        return specialBannerBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<SpecialBannerBean> bannerBeanList) {
        if (bannerBeanList == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (SpecialBannerBean data : bannerBeanList) {
            builder.append(new Gson().toJson(data));
            // Each element, the last included, ends with the separator, so an empty list is stored
            // as "".
            builder.append("#&#");
        }
        return builder.toString();
    }
}
