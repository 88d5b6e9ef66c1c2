/*
 * Maps a request failure to a numeric code and a localized message, held in a ResponseThrowable
 * that wraps the original cause.
 */
package com.meltarel.naochanle_android.net.retrofit.helper;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 把请求的异常换成 code 与 message
 */
public class RetrofitException {
    /**
     * 网络错误（连不上、超时）
     */
    private static final int NETWORK_ERROR = 1002;
    /**
     * 解析等其他错误
     */
    private static final int PARSE_ERROR = 1001;

    public static ResponseThrowable getResponseThrowable(Throwable e) {
        ResponseThrowable ex = new ResponseThrowable(e);
        // Checked first so an HTTP error keeps its status as the code; for example, a 404 response
        // gives code 404 with the common request-fail text.
        if (e instanceof HttpException) {
            ex.code = ((HttpException) e).code();
            ex.message = MyApplication.getInstance().getString(R.string.common_request_fail);
        } else if (e instanceof IOException) {
            ex.code = NETWORK_ERROR;
            ex.message = MyApplication.getInstance().getString(R.string.net_broken);
        } else {
            ex.code = PARSE_ERROR;
            ex.message = MyApplication.getInstance().getString(R.string.common_error_parse);
        }
        return ex;
    }

    public static class ResponseThrowable extends Exception {
        public int code;
        /**
         * This field is separate from getMessage(), which still returns the cause's toString() set
         * by super(throwable).
         */
        public String message;

        public ResponseThrowable(Throwable throwable) {
            super(throwable);
        }
    }
}
