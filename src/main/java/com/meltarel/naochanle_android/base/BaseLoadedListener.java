/*
 * Callbacks for one request: a success carrying a method id and typed data, and three separate
 * failure paths, two with a message and one with an ErrorBean.
 */
package com.meltarel.naochanle_android.base;

import com.bralarix.framework.library.bean.ErrorBean;

/**
 * 基本数据加载描述，针对每个请求
 */
public interface BaseLoadedListener<T> {

    void onSuccess(int method,T data);

    void onError(String msg);

    void onException(String msg);

    void onBusinessError(ErrorBean errorBean);

}
