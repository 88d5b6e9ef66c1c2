package com.meltarel.naochanle_android.event;

/**
 * 语音添加听完记录
 */
public class AddPlayRecordEvent {
}
