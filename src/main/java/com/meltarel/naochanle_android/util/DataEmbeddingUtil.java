/*
 * Sends one SensorsDataAPI analytics event named APPUpdate, with the given text as its content
 * property.
 */
package com.meltarel.naochanle_android.util;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据埋点(神策)
 */
public class DataEmbeddingUtil {

    /**
     * app 更新(安装包安装)埋点，content 为安装包路径或出错信息
     */
    public static void dataEmbeddingAPPUpdate(String content) {
        // JSONObject.put declares a checked JSONException; it is caught and printed, so the event
        // is skipped instead of the caller failing.
        try {
            JSONObject properties = new JSONObject();
            properties.put("content", content);
            SensorsDataAPI.sharedInstance().track("APPUpdate", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
