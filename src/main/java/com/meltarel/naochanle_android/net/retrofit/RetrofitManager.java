/*
 * Eager singleton that builds multipart form bodies for file uploads.
 */
package com.meltarel.naochanle_android.net.retrofit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Retrofit 请求用的请求体
 */
public class RetrofitManager {
    private static final RetrofitManager mInstance = new RetrofitManager();

    public static RetrofitManager getInstance() {
        return mInstance;
    }

    /**
     * 上传文件的请求体：表单字段 file 带上该文件
     */
    public RequestBody getUploadFileRequestBody(String path) {
        File file = new File(path);
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
    }
}
