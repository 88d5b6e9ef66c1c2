package com.meltarel.naochanle_android.net;

/**
 * 旧名：与 ReqCallBackNew 同一个回调，经 RequestManager（即 RequestManagerNew）使用。
 */
public abstract class ReqCallBack<T> extends ReqCallBackNew<T> {
}
