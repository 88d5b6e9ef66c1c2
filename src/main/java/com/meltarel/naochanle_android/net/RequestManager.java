package com.meltarel.naochanle_android.net;

import android.content.Context;

/**
 * 旧名：与 RequestManagerNew 同一个请求类，RequestManager.getInstance() 返回的就是 RequestManagerNew 的单例。
 */
public class RequestManager extends RequestManagerNew {
    private RequestManager(Context context) {
        super(context);
    }
}
