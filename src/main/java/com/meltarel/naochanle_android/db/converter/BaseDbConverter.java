package com.meltarel.naochanle_android.db.converter;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Must be used through a subclass that fixes T, such as class X extends BaseDbConverter<Foo>. On a
 * direct instance the generic superclass is not a ParameterizedType, so reading throws
 * ClassCastException.
 */
public class BaseDbConverter<T> implements PropertyConverter<List<T>, String> {
    @Override
    public List<T> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The trailing separator written on save leaves an empty last piece, which split discards.
        // An empty stored string stands for an empty list.
        if (databaseValue.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> pathArray = Arrays.asList(databaseValue.split("#&#"));
        List<T> bannerDataList = new ArrayList<>();
        for (String item : pathArray) {
            // element type comes from the subclass's type argument
            Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0];

            bannerDataList.add(new Gson().fromJson(item, entityClass));
        }
        return bannerDataList;
    }

    @Override
    public String convertToDatabaseValue(List<T> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (T data : entityProperty) {
            builder.append(new Gson().toJson(data));
            // Every element, the last included, is followed by "#&#". No element's JSON may
            // contain that sequence.
            builder.append("#&#");
        }
        return builder.toString();
    }
}
