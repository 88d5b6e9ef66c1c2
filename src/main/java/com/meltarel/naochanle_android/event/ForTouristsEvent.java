package com.meltarel.naochanle_android.event;

/**
 * 系列课程为游客展示视频demo  添加成功后刷新内容列表
 */
public class ForTouristsEvent {
}
