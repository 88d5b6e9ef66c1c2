/*
 * Declares the Retrofit endpoints: a POST of a prebuilt request body to upload/ that yields
 * UserAvatarBean, and a GET of user/{id} that yields UserInfo. Each returns an RxJava Observable
 * that runs the request only when subscribed.
 */
package com.meltarel.naochanle_android.net.retrofit;

import com.meltarel.naochanle_android.bean.UserAvatarBean;
import com.meltarel.naochanle_android.db.bean.UserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetrofitService {

    /**
     * 用户头像上传
     */
    @POST("upload/")
    Observable<UserAvatarBean> uploadFile(@Body RequestBody requestBody);

    /**
     * 用户信息
     */
    @GET("user/{id}")
    Observable<UserInfo> getUser(@Path("id") String id);

}
