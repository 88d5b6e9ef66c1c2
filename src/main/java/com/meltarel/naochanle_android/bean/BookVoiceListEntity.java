package com.meltarel.naochanle_android.bean;

/**
 * 书籍语音列表
 */
public class BookVoiceListEntity {
}
