package com.meltarel.naochanle_android.event;

/**
 * 大师之旅购买成功
 */
public class MasterSuccessEvent {
}
