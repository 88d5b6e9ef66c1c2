/*
 * Sends asynchronous GET, POST, PUT, DELETE and multipart upload requests through one shared
 * OkHttpClient and delivers the JSON replies to a ReqCallBackNew on the main thread. Each public
 * request method builds a URL or body, adds the common headers from addHeaders or addNewHeaders,
 * stores the URL on the callback, and passes the call to onRequest, which enqueues it. onRequest
 * parses an HTTP 200 body into BaseHttpResponse and passes it to successCallBack. Other statuses,
 * I/O errors and parse errors go to requestOnFailure or failedCallBack, which post to the
 * main-looper Handler built in the constructor. Callers get the instance from the double-checked
 * getInstance; cookies are kept in memory, keyed by exact URL.
 */
package com.meltarel.naochanle_android.net;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseHttpResponse;
import com.meltarel.naochanle_android.bean.ResultBean;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.util.DeviceUtil;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.log.Elog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

/**
 * 描述：okhttp的网络请求实现类，封装了get和post同步请求，get和post的异步请求，以及上传文本，文件
 */

public class RequestManagerNew {
    /**
     * Tag used by every Elog line in this class.
     */
    private static final String TAG = RequestManager.class.getSimpleName();
    /**
     * Media type of every JSON body built below.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    /**
     * Media type of the raw file body sent by the single-file upLoadFile.
     */
    private static final MediaType MEDIA_OBJECT_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Seconds. The constructor applies it to the connect, read and write timeouts of the shared
     * client.
     */
    private final int CONNECT_TIMEOIUT = 30;// 连接时间
    /**
     * Seconds. The upload clients raise only their write timeout to this value; connect and read
     * stay at 30.
     */
    private final int CONNECT_TIMEOIUT_FILE = 50;// 连接时间
    /**
     * volatile, so that the first read in getInstance, done without the lock, sees an instance
     * that another thread has fully constructed.
     */
    private volatile static RequestManagerNew mInstance;//单实例
    /**
     * Built once in the constructor. The upload methods derive clients from it with newBuilder,
     * which share its connection pool and dispatcher and change only the write timeout.
     */
    private OkHttpClient mOkHttpClient;//okhttpclient 实例

    private static final String BASE_URL = "http://xxx.com/openapi";
    private final int RESPONCE_CODE_200 = 200;
    private final int RESPONCE_CODE_401 = 401;
    /**
     * A code inside the parsed reply body, not an HTTP status. successCallBack shows the login
     * dialog when it appears.
     */
    private final int RESPONCE_CODE_100401 = 100401;
    private final int RESPONCE_CODE_400 = 400;
    /**
     * Code given to failures that carry no server status; the two-argument requestOnFailure
     * supplies it.
     */
    private final int RESPONCE_CODE_500 = 500;
    private final String HEADER_CONNECTION = "keep-alive";
    private final String HEADER_PLATFORM = "2";
    private final String HEADER_APPVERSION = "3.2.0";
    private static final String ENCODE = "utf-8";
    /**
     * Bound to the main looper in the constructor. The success and failure helpers post through
     * it, so callbacks run on the UI thread. Their else branches would run the callback on the
     * OkHttp worker thread instead.
     */
    private Handler okHttpHandler;//全局handler

    /**
     * Get请求
     */
    public static final int TYPE_GET = 0;
    /**
     * JSON POST请求
     */
    public static final int TYPE_POST_JSON = 1;
    /**
     * FORM POST请求
     */
    public static final int TYPE_POST_FORM = 2;

    //构造方法
    public RequestManagerNew(Context context) {
        // getInstance() passes null, so the application instance is used. The context serves only
        // to get the main looper below, so no Activity is held by the singleton.
        if (null == context) {
            context = MyApplication.getInstance();
        }

        // HttpLogger receives each log line from the interceptor and forwards it to Elog.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);//这里可以选择拦截级别

        //创建OKhttpClient 对象
        mOkHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(CONNECT_TIMEOIUT, TimeUnit.SECONDS)//设置超时
                .readTimeout(CONNECT_TIMEOIUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOIUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .cookieJar(new CookieJar() {//cookie内存缓存，按url保存
                    // The key is the full HttpUrl, path and query included. Cookies saved from one
                    // URL are therefore sent back only to requests for exactly that URL.
                    private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // A new response replaces the whole cookie list stored for that URL; it
                        // does not merge with it.
                        cookieStore.put(url, cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url);
                        // For a URL with nothing stored, an empty list is returned, so OkHttp adds
                        // no Cookie header.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                })
                .build();

        // Every later callback is posted to this Handler, which moves delivery from OkHttp's
        // dispatcher thread to the UI thread.
        okHttpHandler = new Handler(context.getMainLooper());
    }

    /**
     * 获取RequestManager实例
     *
     * @param context
     * @return
     */
    public static RequestManagerNew getInstance(Context context) {
        // Double-checked locking. The volatile field is read once into a local, and the lock is
        // taken only while it is null. The second check inside the lock makes two threads racing
        // at startup build a single instance. Any context passed after the first call is ignored.
        RequestManagerNew inst = mInstance;
        if (inst == null) {
            synchronized (RequestManagerNew.class) {
                inst = mInstance;
                if (inst == null) {
                    inst = new RequestManagerNew(context);
                    mInstance = inst;
                }
            }
        }
        return inst;
    }


    /**
     * A null context makes the constructor fall back to the application instance.
     */
    public static RequestManagerNew getInstance() {
        return getInstance(null);
    }

    /*******************************************************************************
     *                               getAsyn方法                               *
     *******************************************************************************/
    /**
     * [异步] get请求
     *
     * @param actionUrl
     * @param paramsMap 参数map
     * @return <p>
     * 异步请求，doGet方法，在UI线程中调用
     */
    public <T> Call requestGetByAsyn(final String actionUrl, HashMap<String, String> paramsMap,
                                     final ReqCallBackNew<T> callBack) {
        // Builds "k1=v1&k2=v2" in HashMap iteration order. Keys and values are inserted as given,
        // without URL encoding, and a null value becomes the text "null". Example: {"page":"1"}
        // with actionUrl "/list" gives "/list?page=1".
        StringBuilder tempParams = new StringBuilder();
        try {
            //处理参数
            if (paramsMap != null) {
                // pos counts the pairs already appended, so "&" is placed only between pairs,
                // never before the first one.
                int pos = 0;
                for (String key : paramsMap.keySet()) {
                    if (pos > 0) {
                        tempParams.append("&");
                    }
                    tempParams.append(String.format("%s=%s", key, paramsMap.get(key)));
                    pos++;
                }
            }

            String requestUrl = actionUrl;
            // A null or empty map leaves the URL unchanged, with no trailing "?".
            if (!TextUtils.isEmpty(tempParams)) {
                requestUrl = String.format("%s?%s", actionUrl, tempParams.toString());
            }

            Elog.e(TAG, "Method:get");
            Elog.e(TAG, requestUrl);

            // A null callBack throws here. The catch then reports to that same null callback,
            // which the delivery helpers skip, so the method just returns null.
            callBack.setRequestUrl(requestUrl);

            // A malformed URL makes url() throw IllegalArgumentException, which the catch reports
            // as a parse error.
            final Request request = addHeaders().url(requestUrl).build();
            // The enqueued Call is returned at once, so the caller can cancel it. A cancelled call
            // ends in onFailure with the net_broken message.
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            // Build errors reach the callback as common_error_parse with code 500, on the main
            // thread. The caller receives null instead of a Call.
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
        }
        return null;
    }

    /*******************************************************************************
     *                               getAsyn方法                               *
     *******************************************************************************/
    /**
     * [异步] get请求，参数按顺序拼接为路径
     *
     * @param actionUrl
     * @param paramsMap 路径参数列表
     * @return<p>
     * 异步请求，doGet方法，在UI线程中调用
     */
    public <T> Call requestMyGetByAsyn(final String actionUrl, List<String> paramsMap,
                                       final ReqCallBackNew<T> callBack) {
        // Each list element is appended as one path segment, in list order. Example: "/user" with
        // ["12","info"] becomes "/user/12/info". A null list leaves the URL unchanged.
        StringBuilder tempParams = new StringBuilder();
        try {
            //处理参数
            if(paramsMap != null){
                for (int i = 0; i < paramsMap.size(); i++) {
                    tempParams.append("/");
                    tempParams.append(paramsMap.get(i));
                }
            }
            String requestUrl = actionUrl + tempParams.toString();

            Elog.e(TAG, "Method:get");
            Elog.e(TAG, requestUrl);

            callBack.setRequestUrl(requestUrl);

            final Request request = addHeaders().url(requestUrl).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            Elog.e(TAG, e.toString());
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
        }
        return null;
    }

    /*******************************************************************************
     *                               postAsyn方法                               *
     *******************************************************************************/
    /**
     * [异步]post请求参数为map
     *
     * @param url
     * @param paramsMap
     * @param callBack
     * @return
     */
    public <T> Call requestPostByAsyn(final String url, HashMap<String, String> paramsMap,
                                      final ReqCallBackNew<T> callBack) {
        // paramsMap must not be null. A null map throws in the loop and is reported as a parse
        // error, and nothing is sent.
        try {
            // Values stay strings, so {"age":"3"} is sent as {"age":"3"} and not as a number.
            JSONObject jsonStr = new JSONObject();
            for (String key : paramsMap.keySet()) {
                jsonStr.put(key, paramsMap.get(key));
            }
            String jsons = jsonStr.toString();
            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsons);

            Elog.e(TAG, "Method:post");
            Elog.e(TAG, "URL:" + url);
            Elog.e(TAG, "Params:" + jsons);

            callBack.setRequestUrl(url);

            final Request request = addHeaders().url(url).post(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * [异步]post请求参数为map
     *
     * @param url
     * @param paramsMap
     * @param callBack
     * @return
     */
    public <T> Call requestPostByObject(final String url, HashMap<String, Object> paramsMap,
                                        final ReqCallBackNew<T> callBack) {
        // Values may be any object that fastjson can serialize, so numbers, nested maps and lists
        // keep their JSON types. Unlike the String-map variant, this one logs nothing.
        try {
            JSONObject jsonStr = new JSONObject();
            for (String key : paramsMap.keySet()) {
                jsonStr.put(key, paramsMap.get(key));
            }
            String jsons = jsonStr.toString();
            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsons);
            callBack.setRequestUrl(url);
            final Request request = addHeaders().url(url).post(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * [异步]put请求参数为map
     *
     * @param url
     * @param paramsMap
     * @param callBack
     * @return
     */
    public <T> Call requestPutByAsyn(final String url, HashMap<String, String> paramsMap,
                                     final ReqCallBackNew<T> callBack) {
        // Same body building as requestPostByAsyn with a String map, but the request is sent with
        // PUT.
        try {
            JSONObject jsonStr = new JSONObject();
            for (String key : paramsMap.keySet()) {
                jsonStr.put(key, paramsMap.get(key));
            }
            String jsons = jsonStr.toString();
            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsons);

            Elog.e(TAG, "Method:put");
            Elog.e(TAG, "URL:" + url);
            Elog.e(TAG, "Params:" + jsons);

            callBack.setRequestUrl(url);

            final Request request = addHeaders().url(url).put(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * [异步]delete请求参数为map
     *
     * @param url
     * @param paramsMap
     * @param callBack
     * @return
     */
    public <T> Call requestDeleteByAsyn(final String url, HashMap<String, String> paramsMap, HashMap<String, String> paramsBody,
                                        final ReqCallBackNew<T> callBack) {
        // paramsBody must not be null, or the loop throws and a parse error is reported. Its JSON
        // is used only for the "Params" log line. paramsMap becomes the query string, built the
        // same way as in requestGetByAsyn.
        StringBuilder tempParams = new StringBuilder();
        try {
            JSONObject jsonStr = new JSONObject();
            for (String key : paramsBody.keySet()) {
                jsonStr.put(key, paramsBody.get(key));
            }
            String jsons = jsonStr.toString();
            //json  to RequestBody（未随请求发送）
            RequestBody.create(MEDIA_TYPE_JSON, jsons);
            //处理参数
            if (paramsMap != null) {
                int pos = 0;
                for (String key : paramsMap.keySet()) {
                    if (pos > 0) {
                        tempParams.append("&");
                    }
                    tempParams.append(String.format("%s=%s", key, paramsMap.get(key)));
                    pos++;
                }
            }
            String requestUrl = url;
            if (!TextUtils.isEmpty(tempParams)) {
                requestUrl = String.format("%s?%s", url, tempParams.toString());
            }

            Elog.e(TAG, "Method:delete");
            Elog.e(TAG, "URL:" + requestUrl);
            Elog.e(TAG, "Params:" + jsons);

            callBack.setRequestUrl(requestUrl);

            // delete() without an argument sends an empty request body. Only the query string
            // carries parameters.
            final Request request = addHeaders().url(requestUrl).delete().build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * [异步]post请求参数为map
     *
     * @param url
     * @param paramsMap
     * @param callBack
     * @return
     */
    public <T> Call requestPostByAsyn(final String url, HashMap<String, String> parmas,
                                      HashMap<String, HashMap<String, String>> paramsMap, final ReqCallBackNew<T> callBack) {
        // Flat entries are written first and nested maps after them, so a nested key equal to a
        // flat key overwrites it. Example: {"id":"1"} plus {"addr":{"city":"x"}} gives
        // {"id":"1","addr":{"city":"x"}}.
        try {
            JSONObject jsonStr = new JSONObject();
            for (String key : parmas.keySet()) {
                jsonStr.put(key, parmas.get(key));
            }
            if (paramsMap != null) {
                for (String key : paramsMap.keySet()) {
                    jsonStr.put(key, paramsMap.get(key));
                }
            }
            String jsons = jsonStr.toString();
            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsons);

            Elog.e(TAG, "Method:post");
            Elog.e(TAG, "URL:" + url);
            Elog.e(TAG, "Params:" + jsons);

            callBack.setRequestUrl(url);

            final Request request = addHeaders().url(url).post(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * [异步]post请求参数为map
     *
     * @param url
     * @param parmas
     * @param listMap
     * @param callBack
     * @return
     */
    public <T> Call requestPostByAsyn(final String url, HashMap<String, String> parmas,
                                      Map<String, List<Object>> listMap, final ReqCallBackNew<T> callBack) {
        // Each listMap entry becomes a JSON array under its key. A later put of the same key
        // overwrites the flat string value written above.
        try {
            JSONObject jsonStr = new JSONObject();
            for (String key : parmas.keySet()) {
                jsonStr.put(key, parmas.get(key));
            }
            if (listMap != null && listMap.size() > 0) {
                for (String key : listMap.keySet()) {
                    jsonStr.put(key, listMap.get(key));
                }
            }
            String jsons = jsonStr.toString();
            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsons);

            Elog.e(TAG, "Method:post");
            Elog.e(TAG, "URL:" + url);
            Elog.e(TAG, "Params:" + jsons);

            callBack.setRequestUrl(url);

            final Request request = addHeaders().url(url).post(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * [异步]post请求参数为JSONObject
     *
     * @param url
     * @param jsonStr
     * @param callBack
     * @return
     */
    public <T> Call requestPostByAsyn(final String url, JSONObject jsonStr,
                                      final ReqCallBackNew<T> callBack) {
        // A null jsonStr throws at toString, and the catch reports it as a parse error.
        try {

            String jsons = jsonStr.toString();
            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsons);

            Elog.e(TAG, "Method:post");
            Elog.e(TAG, "URL:" + url);
            Elog.e(TAG, "Params:" + jsons);

            callBack.setRequestUrl(url);

            final Request request = addHeaders().url(url).post(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * [异步]post请求参数为json字符串
     *
     * @param url
     * @param jsons
     * @param callBack
     * @return
     */
    public <T> Call requestPostByAsyn(final String url, String jsons,
                                      final ReqCallBackNew<T> callBack) {
        // The string is posted exactly as given. Nothing checks here that it is valid JSON.
        try {

            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsons);

            Elog.e(TAG, "Method:post");
            Elog.e(TAG, "URL:" + url);
            Elog.e(TAG, "Params:" + jsons);

            callBack.setRequestUrl(url);

            final Request request = addHeaders().url(url).post(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * [异步]put请求参数为json字符串
     *
     * @param url
     * @param jsons
     * @param callBack
     * @return
     */
    public <T> Call requestPutByAsyn(final String url, String jsons,
                                     final ReqCallBackNew<T> callBack) {
        // PUT counterpart of the String-body POST: the same logging, headers and callback path.
        try {

            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, jsons);

            Elog.e(TAG, "Method:put");
            Elog.e(TAG, "URL:" + url);
            Elog.e(TAG, "Params:" + jsons);

            callBack.setRequestUrl(url);

            final Request request = addHeaders().url(url).put(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            Elog.e(TAG, e.toString());
            return null;
        }
    }

    /*******************************************************************************
     *                               UPLoadFileAsyn方法                               *
     *******************************************************************************/

    /**
     * 上传单个文件到server
     *
     * @param url
     * @param filepath
     * @param callBack
     * @return
     */
    public <T> Call upLoadFile(final String url, String filepath, final ReqCallBackNew<T> callBack) {
        // This method has no try/catch and adds none of the common headers. It also never sets the
        // callback's request URL. The file is read only when OkHttp writes the body on its worker
        // thread, so a missing file arrives through onFailure as net_broken.
        File file = new File(filepath);
        RequestBody body = RequestBody.create(MEDIA_OBJECT_STREAM, file);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // A derived client with the 50-second write timeout, so slow uploads are not cut off at 30
        // seconds.
        OkHttpClient client = mOkHttpClient.newBuilder()
                .writeTimeout(CONNECT_TIMEOIUT_FILE, TimeUnit.SECONDS)
                .build();
        return onRequest(callBack, client.newCall(request));
    }

    /**
     * 上传文件到server，同时携带key／value参数
     *
     * @param url
     * @param paramsMap
     * @param callBack
     * @return
     */
    public <T> Call upLoadFile(final String url, HashMap<String, Object> paramsMap,
                               final ReqCallBackNew<T> callBack) {
        // Each File value becomes a file part named after the file, with no media type. Every
        // other value becomes a text part via toString. Example: {"uid":"7","avatar":File a.jpg}
        // gives two parts, uid=7 and avatar with filename a.jpg. A null value throws and is
        // reported as a parse error.
        try {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            //处理参数
            for (String key : paramsMap.keySet()) {
                Object object = paramsMap.get(key);
                if (!(object instanceof File)) {
                    multipartBuilder.addFormDataPart(key, object.toString());
                } else {
                    File file = (File) object;
                    multipartBuilder.addFormDataPart(key, file.getName(), RequestBody.create(null, file));
                }
            }

            //创建RequestBody
            RequestBody body = multipartBuilder.build();

            //创建Request
            final Request request = addHeaders().url(url).post(body).build();

            //单独设置参数 比如读取超时时间
            OkHttpClient client = mOkHttpClient.newBuilder()
                    .writeTimeout(CONNECT_TIMEOIUT_FILE, TimeUnit.SECONDS)
                    .build();

            Elog.e(TAG, "Method:" + request.method());
            Elog.e(TAG, "URL:" + url);
            // Writes the whole multipart body, file bytes included, into an in-memory Buffer only
            // to log it. A file that cannot be read fails here, in the catch, before any request
            // is sent.
            if (null != body) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                String params = buffer.readUtf8();
                Elog.e(TAG, "Params:" + params);
            }

            callBack.setRequestUrl(url);

            return onRequest(callBack, client.newCall(request));
        } catch (Exception e) {
            Elog.e(TAG, e.toString());
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
            return null;
        }
    }


    /*******************************************************************************
     *                               分界线                               *
     ******************************************************************************/

    /**
     * 异步请求的回调，主界面刷新
     *
     * @param callBack
     */
    private <T> Call onRequest(final ReqCallBackNew<T> callBack, Call call) {
        // enqueue returns at once. The callback methods below run on OkHttp's dispatcher thread,
        // so results reach the caller only through the Handler-posting helpers.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Connection errors, timeouts and cancellation all arrive here. They go to
                // onFailure, not onReqFailed, so callers must handle both paths.
                failedCallBack(MyApplication.getInstance().getString(R.string.net_broken), callBack);
                Elog.e(TAG, e.toString());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    //请求成功
                    Elog.e(TAG, response.code());
                    // Only HTTP 200 is parsed as a success body. Any other status, including other
                    // 2xx codes, takes the error-body branch below.
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {

                            // These early returns leave the callback without any result. The
                            // request then never completes from the caller's view.
                            if (response == null) return;
                            ResponseBody responseBody = response.body();
                            if (responseBody == null) return;

                            //返回的结果
                            String result = response.body().string();
                            if (result == null) return;
                            //泛型转换
                            final Type type = new TypeReference<BaseHttpResponse<T>>() {
                            }.getType();
                            successCallBack((T) JSON.parseObject(result, type), callBack);
                        } else {
                            failedCallBack(MyApplication.getInstance().getString(R.string.common_request_fail), callBack);
                        }
                    } else {
                        // A non-200 body is read as a ResultBean with Gson, and its msg is
                        // reported with the HTTP status as the code. Example: 400 with
                        // {"msg":"bad"} gives onReqFailed with code "400" and msg "bad". A body
                        // that is not JSON throws and goes to the catch.
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            ResultBean resultBean = gson.fromJson(result, ResultBean.class);
                            requestOnFailure(resultBean.msg, response.code(), callBack);
                        } else {
                            // An empty error body falls back to common_request_fail, still with
                            // the real HTTP status.
                            requestOnFailure(MyApplication.getInstance().getString(R.string.common_request_fail), response.code(), callBack);
                        }
                    }
                } catch (final Throwable e) {
                    // The catch covers parse failures of both the 200 body and the error body. On
                    // HTTP 401 it shows the login dialog and the callback is not called. Every
                    // other failure becomes a parse error with code 500.
                    e.printStackTrace();
                    if (response.code() == 401) {
                        invalidToken();
                        return;
                    }

                    requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
                }
            }
        });
        // The Call is returned before any response arrives. Callers can only cancel it; results
        // come through the callback.
        return call;
    }

    /**
     * 统一同意处理成功信息
     *
     * @param result
     * @param callBack
     * @param <T>
     */
    private <T> void successCallBack(final T result, final ReqCallBackNew<T> callBack) {
        // The value passed in is the BaseHttpResponse built by onRequest, so this cast recovers
        // it.
        final BaseHttpResponse response = (BaseHttpResponse) result;
        if (okHttpHandler != null) {
            okHttpHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        // Data is parsed once in advance with the callback's type. If that fails
                        // and the code is 0 or 9021002, a parse error is reported and the method
                        // returns, so onReqSuccess never gets data that cannot be converted. For
                        // other codes the error is only logged, and the code check below reports
                        // the server message.
                        if (response.data != null && !TextUtils.isEmpty(response.data.toString())) {
                            //预先解析一次data，结果不使用
                            try {
                                JSON.parseObject(response.data.toString(), callBack.type);
                            } catch (Exception e) {
                                Elog.e(TAG, e.toString());
                                if (response.code == 0 || response.code == 9021002) {
                                    requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
                                    return;
                                }
                            }

                        }
                        // Codes 0 and 9021002 count as success. Null data is passed as null. Data
                        // whose string form is empty is converted from the literal "false", so a
                        // Boolean type yields false. Otherwise the data string is parsed into
                        // callBack.type, for example {"id":5} into a bean.
                        if ((response.code == 0 || response.code == 9021002)) {
                            //请求回调方法
                            if (response.data == null) {
                                callBack.onReqSuccess((T) response.data);
                            } else if (TextUtils.isEmpty(response.data.toString())) {
                                callBack.onReqSuccess(JSON.parseObject("false", callBack.type));
                            } else {
                                callBack.onReqSuccess(JSON.parseObject(response.data.toString(), callBack.type));
                            }


                        } else {
                            //请求失败，调用了申请接口，但是接口提示失败
                            if (response.code == RESPONCE_CODE_100401) {
                                invalidToken();
                            }
                            requestOnFailure(response.msg, response.code, callBack);
                        }
                    }
                }
            });
        } else {
            // Without a handler the rules differ. Null or empty data is a failure even with code
            // 0, and only code 0 counts as success; 9021002 is reported as a failure.
            if (callBack != null) {
                if (response.data == null || TextUtils.isEmpty(response.data.toString())) {
                    requestOnFailure(response.msg, response.code, callBack);
                } else {
                    if (response.code == 0) {
                        callBack.onReqSuccess(JSON.parseObject(response.data.toString(), callBack.type));
                    } else {
                        //请求失败，调用了申请接口，但是接口提示失败
                        if (response.code == RESPONCE_CODE_100401) {
                            invalidToken();
                        }
                        requestOnFailure(response.msg, response.code, callBack);
                    }
                }
            }
        }
    }

    /**
     * Delivers a plain message through onFailure, separate from onReqFailed. onRequest uses it for
     * transport errors, so callers can tell a broken connection from a server or parse error.
     */
    private <T> void failedCallBack(final String errorMsg, final ReqCallBackNew<T> callBack) {
        if (okHttpHandler != null) {
            okHttpHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onFailure(errorMsg);
                    }
                }
            });
        } else {
            if (callBack != null) {
                callBack.onFailure(errorMsg);
            }
        }
    }

    /**
     * 统一处理失败信息
     *
     * @param errorMsg
     * @param callBack
     * @param <T>
     */
    private <T> void requestOnFailure(final String errorMsg, final ReqCallBackNew<T> callBack) {
        // A null or empty message drops the failure entirely: the callback is never called.
        // Otherwise the code is set to 500.
        if (!TextUtils.isEmpty(errorMsg)) {
            requestOnFailure(errorMsg, RESPONCE_CODE_500, callBack);
        }
    }

    /**
     * 统一处理失败信息
     *
     * @param errorMsg
     * @param code
     * @param callBack
     * @param <T>
     */
    private <T> void requestOnFailure(final String errorMsg, final int code, final ReqCallBackNew<T> callBack) {
        // Packs the message and code into an ErrorBean, with the code as a decimal string; 100401
        // becomes "100401". The bean is built inside the Runnable, so on the main thread.
        if (okHttpHandler != null) {
            okHttpHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        //自定义异常处理事件
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(errorMsg);
                        errorBean.setCode(code + "");
                        // 网络请求回调失败
                        callBack.onReqFailed(errorBean);
                    }
                }
            });
        } else {
            if (callBack != null) {
                //自定义异常处理事件
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(errorMsg);
                errorBean.setCode(code + "");
                callBack.onReqFailed(errorBean);
            }
        }

    }

    /**
     * 描述　　:别处登陆，当前token失效
     */
    private void invalidToken() {
        // Shared by onRequest's HTTP 401 path and successCallBack's 100401 path.
        MyApplication.getInstance().showLoginDialog();
    }

    /*******************************************************************************
     *                               分界线                               *
     ******************************************************************************/

    /**
     * 异步基于post的表单请求
     *
     * @param params
     * @return
     */
    private <T> Call requestPostBySynWithForm(String actionUrl, HashMap<String, String> params, final ReqCallBackNew<T> callBack) {
        // Sends through onRequest, so the request is asynchronous, with a form-encoded body;
        // FormBody encodes the keys and values itself. Exceptions here are only logged. The
        // callback is not told, and null is returned.
        try {

            FormBody.Builder builder = new FormBody.Builder();
            for (String key : params.keySet()) {
                builder.add(key, params.get(key));
            }
            FormBody formBody = builder.build();
            Elog.e(TAG, actionUrl);
            final Request request = addHeaders().url(actionUrl).post(formBody).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));

        } catch (Exception e) {
            Elog.e(TAG, e.toString());
        }
        return null;
    }

    /**
     * 描述　　:同步方法，get
     *
     * @param actionUrl
     * @param paramsMap
     */
    private void requestGetBySyn(String actionUrl, HashMap<String, String> paramsMap) {
        // Blocks the calling thread with execute(). On the main thread Android throws, and that
        // exception is caught and logged. The pairs are joined to the URL with "/" and not "?":
        // "/api" with {a:1} becomes "/api/a=1". The response body is read and thrown away.
        StringBuilder tempParams = new StringBuilder();
        try {
            int pos = 0;
            for (String key : paramsMap.keySet()) {
                if (pos > 0) {
                    tempParams.append("&");
                }
                tempParams.append(String.format("%s=%s", key, paramsMap.get(key)));
                pos++;
            }
            String requestUrl = String.format("%s/%s", actionUrl, tempParams.toString());
            final Request request = addHeaders().url(requestUrl).build();
            final Call call = mOkHttpClient.newCall(request);
            Response resp = call.execute();
            resp.body().string();
        } catch (Exception e) {
            Elog.e(TAG, e.toString());
        }
    }

    /**
     * 添加 map 进入 request headers
     *
     * @return builder
     */
    private Request.Builder addHeaders() {
        // A new builder is made for each request, so authorization and imei are read at send time
        // and pick up values set after login. When IMEI is empty, the imei header falls back to
        // SERIAL_ID from shared preferences.
        Log.d(TAG, "addHeaders");
        return new Request.Builder()
                .addHeader("Connection", HEADER_CONNECTION)
                .addHeader("api-key", "YOUR_API_KEY")
                .addHeader("authorization", UserConstants.AUTHORIZATION)//APP终端认证
                .addHeader("platform", "android")
                .addHeader("phonemodel", Build.MODEL)
                .addHeader("systemversion", "Android " + DeviceUtil.getBuildVersion())
                .addHeader("appversion", DeviceUtil.getVersionName(MyApplication.getContext()))
                .addHeader("imei", !TextUtils.isEmpty(UserConstants.IMEI) ?
                        UserConstants.IMEI : MyApplication.getInstance().getSharePre().getString("SERIAL_ID"));
    }

    /**
     * Sends the JSON as a POST body, using the addNewHeaders set, which has a request-id header
     * and no Connection or api-key headers. Errors are reported to the callback as parse errors,
     * and null is returned.
     */
    public <T> Call requestNewGetByAsyn(String actionUrl, String json, final ReqCallBackNew<T> callBack) {
        try {
            //json  to RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);

            Elog.e(TAG, "Method:get");
            Elog.e(TAG, actionUrl);

            callBack.setRequestUrl(actionUrl);

            final Request request = addNewHeaders().url(actionUrl).post(body).build();
            return onRequest(callBack, mOkHttpClient.newCall(request));
        } catch (Exception e) {
            Elog.e(TAG, e.toString());
            requestOnFailure(MyApplication.getInstance().getString(R.string.common_error_parse), callBack);
        }
        return null;
    }

    /**
     * 添加 map 进入 request headers
     *
     * @return builder
     */
    private Request.Builder addNewHeaders() {
        // The request id is the current time in milliseconds without its first three digits,
        // prefixed with "01". Example: "1234567890123" becomes "014567890123". Two requests in the
        // same millisecond get the same id.
        String val = "";
        String reqId = String.valueOf(System.currentTimeMillis());
        val = reqId.substring(3);
        return new Request.Builder()
                .addHeader("request-id", "01" + val)
                .addHeader("authorization", UserConstants.AUTHORIZATION)//APP终端认证
                .addHeader("platform", "android")
                .addHeader("phonemodel", Build.MODEL)
                .addHeader("systemversion", "Android " + DeviceUtil.getBuildVersion())
                .addHeader("appversion", DeviceUtil.getVersionName(MyApplication.getContext()))
                .addHeader("imei", !TextUtils.isEmpty(UserConstants.IMEI) ?
                        UserConstants.IMEI : MyApplication.getInstance().getSharePre().getString("SERIAL_ID"));
    }

    /**
     * Loads one X.509 certificate from assets into an empty keystore under the alias cerName and
     * builds a TLS socket factory that trusts only that certificate. A missing asset leaves the
     * stream null, so generateCertificate throws, and every failure makes the method return null.
     */
    private static SSLSocketFactory getSSLSocketFactory(Context context, String cerName) {
        Objects.requireNonNull(context, "context == null");
        InputStream certificates = null;
        try {
            certificates = context.getResources().getAssets().open(cerName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(certificates);

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) sets up an empty keystore. setCertificateEntry needs this first.
            keyStore.load(null, null);
            keyStore.setCertificateEntry(cerName, certificate);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            trustManagerFactory.init(keyStore);

            //创建TLS类型的SSLContext对象， that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The null key managers mean no client certificate is offered; only server trust comes
            // from the keystore.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Http请求的Logger
     */
    public class HttpLogger implements HttpLoggingInterceptor.Logger {

        /**
         * This inner class receives each line from the logging interceptor set up in the
         * constructor and writes it under the tag "request".
         */
        @Override
        public void log(String message) {
            // At the BASIC level set in the constructor only the request and response lines are
            // written; headers and bodies, such as authorization and device ids, are not.
            Elog.d("request", message);
        }

    }
}
