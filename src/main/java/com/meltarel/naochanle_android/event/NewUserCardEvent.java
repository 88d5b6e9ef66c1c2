package com.meltarel.naochanle_android.event;

/**
 * 判断是否显示新人卡片
 */
public class NewUserCardEvent {
}
