/*
 * Singleton over RequestManagerNew whose GET requests first pass the callback through envelope. A
 * caller that asks for BaseHttpResponse<X> therefore gets data parsed as X and handed back inside
 * a new response object.
 */
package com.meltarel.naochanle_android.net;

import android.content.Context;

import com.bralarix.framework.library.bean.ErrorBean;
import com.meltarel.naochanle_android.base.BaseHttpResponse;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 旧名：与 RequestManagerNew 同样的请求类（自己的单例）；get 请求的回调类型为 BaseHttpResponse<X> 时，交给它的是 data 按 X 解析后的返回体。
 */
public class RequestManager extends RequestManagerNew {
    /**
     * Built eagerly, with a null Context, when the class loads.
     */
    private static final RequestManager INSTANCE = new RequestManager(null);

    private RequestManager(Context context) {
        super(context);
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    @Override
    public <T> Call requestGetByAsyn(String actionUrl, HashMap<String, String> paramsMap, ReqCallBackNew<T> callBack) {
        // Only the GET path is rewrapped here; the returned Call is the parent's.
        return super.requestGetByAsyn(actionUrl, paramsMap, envelope(callBack));
    }

    /** BaseHttpResponse<X> 的回调换成按 X 解析 data 的回调，成功时把 data 装回返回体；其它回调原样返回 */
    @SuppressWarnings("unchecked")
    private static <T> ReqCallBackNew<T> envelope(final ReqCallBackNew<T> callBack) {
        // For example, with BaseHttpResponse<List<HomeBean>> the raw type matches and wrapping
        // goes on, while String or List<HomeBean> returns the callback as is. A null callBack
        // fails here.
        if (!(callBack.type instanceof ParameterizedType) || ((ParameterizedType) callBack.type).getRawType() != BaseHttpResponse.class) {
            return callBack;
        }
        ReqCallBackNew<Object> data = new ReqCallBackNew<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                // Only data is set on the new response; its other fields keep whatever the no-arg
                // constructor gives them.
                BaseHttpResponse<Object> response = new BaseHttpResponse<>();
                response.data = result;
                callBack.onReqSuccess((T) response);
            }

            @Override
            public void onFailure(String result) {
                callBack.onFailure(result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                callBack.onReqFailed(error);
            }
        };
        // The anonymous class above captured Object as its type, so this overwrite is what makes
        // the parent parse data as List<HomeBean> in the example above.
        data.type = ((ParameterizedType) callBack.type).getActualTypeArguments()[0];
        return (ReqCallBackNew<T>) data;
    }
}
