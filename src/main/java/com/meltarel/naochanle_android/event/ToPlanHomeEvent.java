package com.meltarel.naochanle_android.event;

/**
 * 锻炼计划购买成功后跳转到制定计划的首页
 */
public class ToPlanHomeEvent {
}
