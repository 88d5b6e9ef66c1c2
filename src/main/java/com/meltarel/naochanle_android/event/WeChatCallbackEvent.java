package com.meltarel.naochanle_android.event;

/**
 * 微信支付回调结果
 */
public class WeChatCallbackEvent {
}
