package com.meltarel.naochanle_android.yunxin.common.util.sys;

import android.content.Context;

import com.bralarix.framework.library.netstatus.NetUtils;

/**
 * 网络状态
 */
public class NetworkUtil {

    public static boolean isNetAvailable(Context context) {
        return NetUtils.isNetworkConnected(context);
    }
}
