package com.meltarel.naochanle_android.net.retrofit;

import com.meltarel.naochanle_android.bean.UserAvatarBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit declarations for the app's server endpoints; each call returns an RxJava Observable.
 */
public interface RetrofitService {

    /**
     * 用户头像上传
     */
    @POST("upload/")
    Observable<UserAvatarBean> uploadFile(@Body RequestBody requestBody);

}
