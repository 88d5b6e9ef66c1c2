package com.meltarel.naochanle_android.mvp.base;

import com.bralarix.framework.library.bean.ErrorBean;

/**
 * Model 层请求结果的回调：成功、业务错误、异常
 *
 * @param <T> 成功时返回的数据类型
 */
public abstract class BaseMvpListener<T> {

    /**
     * 请求成功
     *
     * @param event_tag 请求的标识
     * @param data      返回的数据
     */
    public abstract void onSuccess(int event_tag, T data);

    /**
     * 业务错误
     */
    public abstract void onBusinessError(ErrorBean error);

    /**
     * 请求异常
     */
    public abstract void onException(String msg);
}
