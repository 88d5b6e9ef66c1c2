/*
 * Returns the same request header JSON string that FlutterPluginJumpToAct builds for Flutter, so
 * native code and Flutter share one header source.
 */
package com.meltarel.naochanle_android.util.apputil;

import com.meltarel.naochanle_android.plugin.FlutterPluginJumpToAct;

/**
 * 公共请求头
 */
public class PublicUtil {

    /**
     * 请求头的 JSON 字符串，与交给 Flutter 的请求头相同(FlutterPluginJumpToAct.getHeaders)
     */
    public static String getHeaders() {
        return FlutterPluginJumpToAct.getHeaders();
    }
}
