package com.meltarel.naochanle_android.event;

/**
 * 导师课积分来源，需要刷新积分界面
 */
public class RefreshTeacherEvent {
}
