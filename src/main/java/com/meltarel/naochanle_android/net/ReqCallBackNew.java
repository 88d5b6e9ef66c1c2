/*
 * Callback that records, when it is built, the type its subclass supplies for T, and then receives
 * a parsed result, a network failure message or a server error.
 */
package com.meltarel.naochanle_android.net;

import com.bralarix.framework.library.bean.ErrorBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 网络请求回调：RequestManagerNew 把返回的 data 按 type（子类写下的泛型实参）解析后交给 onReqSuccess。
 */
public abstract class ReqCallBackNew<T> {
    /**
     * data 解析成的类型，取自匿名子类的泛型实参，例如 new ReqCallBackNew<List<HomeBean>>(){} 为 List<HomeBean>
     */
    public Type type;
    private String requestUrl;

    public ReqCallBackNew() {
        // Works only when the concrete class names T directly, e.g. new ReqCallBackNew<String>(){}
        // gives String; a raw subclass makes this cast throw ClassCastException.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    /**
     * 响应成功
     */
    public abstract void onReqSuccess(T result);

    /**
     * 网络失败（连不上、超时）
     */
    public abstract void onFailure(String result);

    /**
     * 后台返回失败（code 与 msg）
     */
    public abstract void onReqFailed(ErrorBean error);
}
