/*
 * Eager singleton holding one RetrofitService that parses with Gson, returns RxJava types and is
 * built against the API base address.
 */
package com.meltarel.naochanle_android.net.retrofitrx;

import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.net.retrofit.RetrofitService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RxJava 方式的 Retrofit 服务，地址取自 API 的基础地址
 */
public class RetrofitRxManager {
    public static final RetrofitRxManager INSTANCE = new RetrofitRxManager();

    private final RetrofitService requestService = new Retrofit.Builder()
            .baseUrl(API.getInstance().BASE_URL + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RetrofitService.class);

    public RetrofitService getRequestService() {
        return requestService;
    }
}
