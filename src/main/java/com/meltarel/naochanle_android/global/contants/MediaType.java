/*
 * Int codes 1001 to 1005 tagging course audio and video, media-work audio and video, and articles.
 */
package com.meltarel.naochanle_android.global.contants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 *
 * 媒体类型标识
 *
 * */
@Retention(RetentionPolicy.SOURCE)
public @interface MediaType {

    /**
     * SOURCE retention drops the annotation after compiling, but its fields remain usable as
     * implicit static final int constants.
     */
    int TYPE_COURSE_AUDIO = 1001;//系列课程音频

    int TYPE_COURSE_VIDEO = 1002;//系列课程视频

    int TYPE_MEDIA_AUDIO = 1003;//传媒作品音频

    int TYPE_MEDIA_VIDEO = 1004;//传媒作品视频

    int TYPE_ARTICLE = 1005;//图文

}
