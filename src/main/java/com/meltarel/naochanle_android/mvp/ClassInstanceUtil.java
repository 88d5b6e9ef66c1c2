package com.meltarel.naochanle_android.mvp;

import java.lang.reflect.ParameterizedType;

/**
 * 根据子类声明的泛型参数创建实例，页面基类用它创建 presenter 和 model
 */
public class ClassInstanceUtil {

    /**
     * @param o 声明了泛型参数的子类对象
     * @param i 泛型参数的位置，从 0 开始
     * @return 第 i 个泛型参数类型的新实例；子类没有声明泛型参数或无法创建时返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            // Reads only the direct superclass, so a subclass of a subclass, or a type-variable
            // argument, gives ClassCastException and returns null.
            return ((Class<T>) ((ParameterizedType) (o.getClass().getGenericSuperclass()))
                    .getActualTypeArguments()[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }
}
