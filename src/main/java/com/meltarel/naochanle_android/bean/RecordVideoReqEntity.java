package com.meltarel.naochanle_android.bean;

import java.io.Serializable;

/**
 * All fields are strings, including type, so values such as 1 or 2 are sent as text.
 */
public class RecordVideoReqEntity implements Serializable {
//    video_id: 视频id
//    course_id: 课程id
//    start_time: 开始时间
//    end_time: 结束时间
//    type: 观看类型(1观看视频 2观看文章)
    public String video_id;
    public String course_id;
    public String start_time;
    public String end_time;
    public String type;
}
