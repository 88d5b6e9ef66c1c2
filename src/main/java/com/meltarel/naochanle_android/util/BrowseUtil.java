/*
 * Reports one browse record (content id, content type, media id and seconds) to the server in a
 * POST. A success is ignored and failures are only logged, so callers get no result back.
 */
package com.meltarel.naochanle_android.util;

import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.log.Elog;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;

import java.util.HashMap;

/**
 * 浏览记录统计：上报浏览(观看、收听)的内容和时长
 */
public class BrowseUtil {

    /**
     * @param courseId 课程(内容)id
     * @param jumpType 内容类型(跳转类型)
     * @param mediaId  音视频id，没有时为空串
     * @param duration 浏览时长(秒)
     */
    public static void getBrowseRecordData(String courseId, int jumpType, String mediaId, int duration) {
        // The values mix String and int, hence the Object-valued map and the requestPostByObject
        // variant.
        HashMap<String, Object> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("course_type", jumpType);
        params.put("media_id", mediaId);
        params.put("duration", duration);
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_BROWSE_RECORD, params, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
            }

            @Override
            public void onFailure(String result) {
                // Both failure paths only log; a record that fails to send is not retried.
                Elog.e("BrowseUtil", result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                Elog.e("BrowseUtil", error.getMsg());
            }
        });
    }
}
